/*
 * Runs FileUtils.restoreXml on the .xml file in Pref.xmlDir on a background thread. On success it
 * shows a toast and restarts through Pref.restartActivity with the owning Pref; on failure it
 * shows a different toast.
 */
package com.dorbevia.plus;

import com.dorbevia.plus.core.FileUtils;

final class XmlRestoreThread extends Thread {
	
	final XmlRestoreClickListener parent;
	
	XmlRestoreThread(XmlRestoreClickListener parent) {
		this.parent = parent;
	}
	
	public final void run() {
		if (FileUtils.restoreXml(Pref.xmlDir + "/" + AppUtils.getString(2131231086) + ".xml")) {
			AppUtils.showToast(2131230906);
			Pref.restartActivity(parent.prefs);
		} else AppUtils.showToast(2131230908);
	}
}
