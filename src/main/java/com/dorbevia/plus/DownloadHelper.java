/*
 * Opens AEditor for a tab's URL, passing Web's two mode flags and the WebView cookies for that URL
 * so that the download request sends them.
 */
package com.dorbevia.plus;

import android.content.Intent;
import android.webkit.CookieManager;

import com.dorbevia.plus.core.WebTab;

/**
 * Hands a tab's URL to AEditor, with the same extras as WebDownloadListener.
 */
final class DownloadHelper {
	
	static void startDownload(WebTab tab) {
		Intent intent = new Intent(AppUtils.appContext, AEditor.class);
		intent.putExtra(Intent.EXTRA_TEXT, tab.url);
		intent.putExtra("ModeE", Web.modeE);
		intent.putExtra("BackUP", Web.backUp);
		intent.putExtra("Cookies", CookieManager.getInstance().getCookie(tab.url));
		AppUtils.startIntentSafe(intent);
	}
}
