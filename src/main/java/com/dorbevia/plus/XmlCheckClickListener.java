/*
 * Click handler that starts a new XmlCheckThread on each click, so FileUtils.checkXml runs off the
 * UI thread.
 */
package com.dorbevia.plus;

import android.view.View;

final class XmlCheckClickListener implements View.OnClickListener {
	
	final Pref prefs;
	
	XmlCheckClickListener(Pref prefs) {
		this.prefs = prefs;
	}
	
	public final void onClick(View arg0) {
		new XmlCheckThread(this).start();
	}
}
