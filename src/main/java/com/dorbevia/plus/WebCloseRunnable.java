/*
 * Runnable that calls finish on the Web instance it was given.
 */
package com.dorbevia.plus;

final class WebCloseRunnable implements Runnable {
	
	final Web web;
	
	WebCloseRunnable(Web web) {
		this.web = web;
	}
	
	public final void run() {
		web.finish();
	}
}
