/*
 * Click handler that starts a new DbCheckThread on each click, so the file check runs off the UI
 * thread.
 */
package com.dorbevia.plus;

import android.view.View;

final class DbCheckClickListener implements View.OnClickListener {
	
	final Pref prefs;
	
	DbCheckClickListener(Pref prefs) {
		this.prefs = prefs;
	}
	
	public final void onClick(View arg0) {
		new DbCheckThread(this).start();
	}
}
