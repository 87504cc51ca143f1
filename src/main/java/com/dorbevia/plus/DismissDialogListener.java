/*
 * Button handler used by showCustomDialog; it closes the dialog DialogHelper currently tracks.
 */
package com.dorbevia.plus;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		DialogHelper.dismissDialog();
	}
}
