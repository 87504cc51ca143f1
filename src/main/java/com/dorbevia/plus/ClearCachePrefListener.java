/*
 * Preference click handler that opens DialogHelper preset 6, whose positive button runs
 * ExportCacheConfirmListener. Returning true marks the click as handled.
 */
package com.dorbevia.plus;

import android.preference.Preference;

final class ClearCachePrefListener implements Preference.OnPreferenceClickListener {
	
	final Pref prefs;
	
	ClearCachePrefListener(Pref prefs) {
		this.prefs = prefs;
	}
	
	@Override
	public final boolean onPreferenceClick(Preference preference) {
		DialogHelper.showPresetDialog(6);
		return true;
	}
}
