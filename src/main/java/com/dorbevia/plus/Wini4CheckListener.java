/*
 * Keeps the COLR_WINI4 and COLR_WINI3 settings opposite. It stores the new state in
 * Pref.colorWini4 and its inverse in Pref.colorWini3, sets the paired checkBox to the opposite
 * state, and commits both keys.
 */
package com.dorbevia.plus;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class Wini4CheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final ColorWiniDialogOpener prefsHost;
	private final CheckBox checkBox;
	
	Wini4CheckListener(ColorWiniDialogOpener prefsHost, CheckBox checkBox) {
		this.prefsHost = prefsHost;
		this.checkBox = checkBox;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		Pref.colorWini4 = arg1;
		Pref.colorWini3 = !arg1;
		checkBox.setChecked(!arg1);
		// Each key is committed in its own call, so the two writes happen in two steps.
		Pref.prefsEditor.putBoolean("COLR_WINI4", arg1).commit();
		Pref.prefsEditor.putBoolean("COLR_WINI3", !arg1).commit();
	}
}
