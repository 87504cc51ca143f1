/*
 * Decodes a tab's icon file on a background thread, then stores the bitmap on the WebTab and in
 * the shared Web.iconCache.
 */
package com.dorbevia.plus;

import android.graphics.BitmapFactory;

import com.dorbevia.plus.core.WebTab;

import java.io.File;

final class BitmapLoadThread extends Thread {
	
	private final File file;
	private final String name;
	private final WebTab item;
	
	BitmapLoadThread(WebTab item, File file, String name) {
		this.item = item;
		this.file = file;
		this.name = name;
	}
	
	public final void run() {
		try {
			item.decoding = true;
			item.icon = BitmapFactory.decodeFile(file.getAbsolutePath());
			// The cache key is the name passed in, not the file path.
			Web.iconCache.put(name, item.icon);
			item.decoding = false;
		} catch (Throwable t) {}
	}
}
