/*
 * Confirm action for preset 6: it closes the dialog, then shows the size of the cache directory's
 * parent, measured by FileUtils.dirSize and formatted.
 */
package com.dorbevia.plus;

import android.content.DialogInterface;

import com.dorbevia.plus.core.FileUtils;

final class ExportCacheConfirmListener implements DialogInterface.OnClickListener {
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		DialogHelper.dismissDialog();
		AppUtils.showMessage(AppUtils.getString(2131230805) + " " + AppUtils.formatSize(FileUtils.dirSize(AppUtils.appContext.getCacheDir().getParentFile())));
	}
}
