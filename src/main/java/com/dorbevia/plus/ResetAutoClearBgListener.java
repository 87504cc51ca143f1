/*
 * Button action for preset 4: it closes the dialog, sets Pref.autoClearBg to false and applies the
 * change with Pref.reloadSettings.
 */
package com.dorbevia.plus;

import android.content.DialogInterface;

final class ResetAutoClearBgListener implements DialogInterface.OnClickListener {
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		DialogHelper.dismissDialog();
		Pref.autoClearBg = false;
		Pref.reloadSettings();
	}
}
