/*
 * One tab: its URL, its own WebView and its page icon; Web finds a tab by its WebView reference.
 */
package com.dorbevia.plus.core;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * One open tab of the browser.
 */
public final class WebTab {
	
	public String url;
	public WebView webView;
	public Bitmap icon;
	public boolean decoding;
	
	public WebTab(String url, WebView webView) {
		this.url = url;
		this.webView = webView;
	}
}
