/*
 * Click handler that starts a new DbCopyThread on each click, so FileUtils.copy runs off the UI
 * thread.
 */
package com.dorbevia.plus;

import android.view.View;

final class DbCopyClickListener implements View.OnClickListener {
	
	final Pref prefs;
	
	DbCopyClickListener(Pref prefs) {
		this.prefs = prefs;
	}
	
	public final void onClick(View arg0) {
		new DbCopyThread(this).start();
	}
}
