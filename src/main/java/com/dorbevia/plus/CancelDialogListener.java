/*
 * Dialog button handler that closes whatever dialog DialogHelper currently tracks, whichever
 * button was pressed.
 */
package com.dorbevia.plus;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		DialogHelper.dismissDialog();
	}
}
