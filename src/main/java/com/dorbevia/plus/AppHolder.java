/*
 * One shared DownloadStore; exporter is the same object as store, not a second store.
 */
package com.dorbevia.plus;

/**
 * The app's shared objects: the stored download list, which also exports itself.
 */
final class AppHolder {
	
	static final DownloadStore store = new DownloadStore();
	static final DownloadStore exporter = store;
}
