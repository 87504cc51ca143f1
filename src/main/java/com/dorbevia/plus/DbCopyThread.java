/*
 * Runs FileUtils.copy on the .db file in Pref.dbDir on a background thread and picks the success
 * or failure toast from its boolean result.
 */
package com.dorbevia.plus;

import com.dorbevia.plus.core.FileUtils;

final class DbCopyThread extends Thread {
	
	final DbCopyClickListener parent;
	
	DbCopyThread(DbCopyClickListener parent) {
		this.parent = parent;
	}
	
	public final void run() {
		if (FileUtils.copy(Pref.dbDir + "/" + AppUtils.getString(2131231086) + ".db")) AppUtils.showToast(2131230906);
		else AppUtils.showToast(2131230908);
	}
}
