/*
 * Opens the url of the tab that TabManager.findTab returns for the clicked String item. A missing
 * tab or a non-String item throws, and the error is silently ignored.
 */
package com.dorbevia.plus;

import android.view.View;
import android.widget.AdapterView;

import com.dorbevia.plus.core.TabManager;

final class WebHistoryItemClickListener implements AdapterView.OnItemClickListener {
	
	final Web web;
	
	WebHistoryItemClickListener(Web web) {
		this.web = web;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		try {
			Web.openUrl((TabManager.findTab((String)arg0.getItemAtPosition(arg2))).url);
		} catch (Throwable t) {}
	}
}
