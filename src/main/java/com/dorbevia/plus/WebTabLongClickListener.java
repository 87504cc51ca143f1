/*
 * Routes long presses on the tab list to Web.startSelection.
 */
package com.dorbevia.plus;

import android.view.View;
import android.widget.AdapterView;

final class WebTabLongClickListener implements AdapterView.OnItemLongClickListener {
	
	/**
	 * A long press on a row starts selection mode with that row's tab ticked.
	 */
	@Override
	public final boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Web.startSelection(arg2);
		// Returning true consumes the long press, so no ordinary click follows.
		return true;
	}
}
