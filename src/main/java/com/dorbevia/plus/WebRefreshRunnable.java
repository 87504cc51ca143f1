/*
 * Runnable that loads Web.pendingUrl into Web.instance, or does nothing when there is no instance.
 */
package com.dorbevia.plus;

final class WebRefreshRunnable implements Runnable {
	
	@Override
	public final void run() {
		if (Web.instance != null) Web.instance.loadUrl(Web.pendingUrl);
	}
}
