/*
 * Preference click handler that opens DialogHelper preset 5, whose positive button runs
 * ClearPrefsConfirmListener. Returning true consumes the click.
 */
package com.dorbevia.plus;

import android.preference.Preference;

final class ClearDataPrefListener implements Preference.OnPreferenceClickListener {
	
	final Pref prefs;
	
	ClearDataPrefListener(Pref prefs) {
		this.prefs = prefs;
	}
	
	@Override
	public final boolean onPreferenceClick(Preference preference) {
		DialogHelper.showPresetDialog(5);
		return true;
	}
}
