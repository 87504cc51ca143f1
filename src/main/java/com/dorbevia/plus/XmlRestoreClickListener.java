/*
 * Click handler that starts a new XmlRestoreThread on each click, so the restore runs off the UI
 * thread.
 */
package com.dorbevia.plus;

import android.view.View;

final class XmlRestoreClickListener implements View.OnClickListener {
	
	final Pref prefs;
	
	XmlRestoreClickListener(Pref prefs) {
		this.prefs = prefs;
	}
	
	public final void onClick(View arg0) {
		new XmlRestoreThread(this).start();
	}
}
