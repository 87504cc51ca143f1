/*
 * Chrome client for one WebView. Popup and progress events act only while that view is
 * Web.currentWebView, and icons are matched to their tab by view. Popups replace the current view
 * in Web.webContainer when Pref.multiWindowEnabled is set. Progress is drawn into
 * Web.progressBitmap. Icons go to the tab, to Web.iconCache and to a cache file written by
 * IconSaveThread.
 */
package com.dorbevia.plus;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorbevia.plus.core.WebTab;

import java.io.File;

final class WebIconChromeClient extends WebChromeClient {
	
	private final WebView webView;
	
	WebIconChromeClient(WebView webView) {
		this.webView = webView;
	}
	
	@Override
	public final boolean onJsBeforeUnload(WebView view, String url, String message, final JsResult result) {
		// The unload prompt is confirmed without being shown, so the page can always leave.
		result.confirm();
		return true;
	}
	
	@Override
	public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		if (webView == Web.currentWebView) {
			if (!Pref.multiWindowEnabled) AppUtils.showMessage(AppUtils.getString(2131231072));
			else {
				Web.webContainer.removeAllViews();
				if (Web.currentWebView != null) Web.currentWebView.onPause();
				Web.currentWebView = Web.newWebView();
				Web.webContainer.addView(Web.currentWebView);
				((WebView.WebViewTransport)resultMsg.obj).setWebView(Web.currentWebView);
				resultMsg.sendToTarget();
				AppUtils.showMessage(AppUtils.getString(2131231047).toLowerCase());
			}
		}
		// Returns true on every path, but resultMsg is sent to its target only on the multi-window
		// path.
		return true;
	}
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		if (webView == Web.currentWebView) {
			Web.progress = newProgress;
			if (Web.progressView != null) {
				if (newProgress != 100) {
					Web.progressCanvas.drawRect(0.0f, 0.0f, Pref.screenWidth - 1, 1.0f, Web.bgPaint); //Clear view
					// The bar width scales with progress: with screenWidth 1081 and progress 40 it
					// is 1080 * 40 / 100 = 432. The first rect erases the previous bar.
					Web.progressCanvas.drawRect(0.0f, 0.0f, (Pref.screenWidth - 1) * newProgress / 100, 1.0f, Web.barPaint);
					Web.progressView.setImageBitmap(Web.progressBitmap);
					Web.progressView.setVisibility(View.VISIBLE);
				} else Web.progressView.setVisibility(View.GONE);
				if (!Web.activity.isFinishing()) try {
					Web.activity.invalidateOptionsMenu();
				} catch (Throwable t) {}
			}
		}
	}
	
	@Override
	public final void onReceivedIcon(WebView view, Bitmap icon) {
		for (WebTab item : Web.tabs) if (item.webView == view) {
			item.icon = icon;
			Web.updateTabs();
			if (Web.currentWebView == view) Web.showTab(item);
			String fname = AppUtils.urlToFileName(item.url);
			// The key is a file name derived from the tab url. The cache entry and the file are
			// written only the first time a name appears, and the break means only the first tab
			// with this view is updated.
			if (Web.iconCache.get(fname) == null) {
				Web.iconCache.put(fname, icon);
				File file = new File(AppUtils.appContext.getCacheDir(), fname);
				if (!file.exists()) new IconSaveThread(this, file, icon).start();
			}
			break;
		}
		super.onReceivedIcon(view, icon);
	}
}
