/*
 * Runnable that calls finish on the Web instance it was given.
 */
package com.dorbevia.plus;

final class WebCloseTask implements Runnable {
	
	final Web web;
	
	WebCloseTask(Web web) {
		this.web = web;
	}
	
	public final void run() {
		web.finish();
	}
}
