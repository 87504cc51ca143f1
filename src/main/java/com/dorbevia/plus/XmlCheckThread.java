/*
 * Runs FileUtils.checkXml on a .xml file, named by a string resource, in Pref.xmlDir on a
 * background thread, and shows one of two toasts.
 */
package com.dorbevia.plus;

import com.dorbevia.plus.core.FileUtils;

final class XmlCheckThread extends Thread {
	
	final XmlCheckClickListener parent;
	
	XmlCheckThread(XmlCheckClickListener parent) {
		this.parent = parent;
	}
	
	public final void run() {
		if (FileUtils.checkXml(Pref.xmlDir + "/" + AppUtils.getString(2131231086) + ".xml")) AppUtils.showToast(2131230905);
		else AppUtils.showToast(2131230907);
	}
}
