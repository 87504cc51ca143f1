/*
 * Checks on a background thread whether a .db file, named by a string resource, exists in
 * Pref.dbDir, and shows one of two toasts.
 */
package com.dorbevia.plus;

import com.dorbevia.plus.core.FileUtils;

final class DbCheckThread extends Thread {
	
	final DbCheckClickListener parent;
	
	DbCheckThread(DbCheckClickListener parent) {
		this.parent = parent;
	}
	
	public final void run() {
		if (FileUtils.exists(Pref.dbDir + "/" + AppUtils.getString(2131231086) + ".db")) AppUtils.showToast(2131230905);
		else AppUtils.showToast(2131230907);
	}
}
