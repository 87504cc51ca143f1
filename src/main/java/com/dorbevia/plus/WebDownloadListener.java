/*
 * Acts on a download only when its WebView is Web.currentWebView. It hands the URL, Web.modeE,
 * Web.backUp and the cookies for Web.cookieUrl to AEditor, then leaves the page unless
 * Web.pendingMode is 1.
 */
package com.dorbevia.plus;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;

final class WebDownloadListener implements DownloadListener {
	
	private final WebView webView;
	
	WebDownloadListener(WebView webView) {
		this.webView = webView;
	}
	
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    	if (webView == Web.currentWebView) {
    		Intent intent = new Intent(AppUtils.appContext, AEditor.class);
    		intent.putExtra(Intent.EXTRA_TEXT, url);
    		intent.putExtra("ModeE", Web.modeE);
    		intent.putExtra("BackUP", Web.backUp);
    		intent.putExtra("Cookies", CookieManager.getInstance().getCookie(Web.cookieUrl));
    		AppUtils.startIntentSafe(intent);
    		if (Web.pendingMode != 1) {
    			// With fewer than 3 tabs the whole activity finishes; with 3 or more only the
    			// current tab closes.
    			if ((Web.tabs.size() < 3) && !Web.activity.isFinishing()) Web.activity.finish();
        		else Web.closeCurrentTab();
    		}
    	}
    }
}
