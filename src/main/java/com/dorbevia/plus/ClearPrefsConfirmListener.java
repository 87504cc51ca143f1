/*
 * Confirm action for preset 5: it closes the dialog, clears every key through Pref.prefsEditor,
 * shows a toast and restarts Pref.activity.
 */
package com.dorbevia.plus;

import android.content.DialogInterface;

final class ClearPrefsConfirmListener implements DialogInterface.OnClickListener {
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		DialogHelper.dismissDialog();
		Pref.prefsEditor.clear().commit();
		AppUtils.showToast(2131230906);
		Pref.restartActivity(Pref.activity);
	}
}
