/*
 * Static helpers that all read appContext, which Pref.loadSettings sets, so a screen must have
 * loaded settings before any of them runs. They let worker threads show toasts and let any code
 * start activities without holding an Activity.
 */
package com.dorbevia.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

/**
 * App-wide helpers. Toasts may be asked for from worker threads; they are shown on the main thread.
 */
public final class AppUtils {
	
	public static Context appContext;
	
	public static String getString(int id) {
		return appContext.getString(id);
	}
	
	public static void showMessage(final String text) {
		// Posting to the main looper lets DownloadThread and other workers ask for toasts; the
		// toast shows after this method has returned.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public static void showToast(int id) {
		showMessage(getString(id));
	}
	
	public static void showMessageRes(int id) {
		showToast(id);
	}
	
	public static String formatSize(long size) {
		// Binary units: 1536 gives 1.5 KB and 1048576 gives 1.0 MB.
		if (size < 1024) return size + " B";
		if (size < 1024 * 1024) return String.format("%.1f KB", size / 1024.0);
		return String.format("%.1f MB", size / (1024.0 * 1024.0));
	}
	
	/**
	 * Normalises a folder path for display: repeated and trailing slashes are dropped.
	 */
	public static String formatPath(String path) {
		return new File(path.trim()).getPath();
	}
	
	public static String getAppVersion() {
		try {
			return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
		} catch (Throwable t) {
			return "";
		}
	}
	
	public static void startIntentSafe(Intent intent) {
		try {
			// NEW_TASK is needed because appContext is not an Activity; a failure to start is
			// ignored.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			appContext.startActivity(intent);
		} catch (Throwable t) {}
	}
	
	/**
	 * Icons are kept per site: the name is the URL's host, or the whole URL where it has none, with
	 * every character that a file name can't hold replaced by '_'.
	 */
	public static String urlToFileName(String url) {
		String host = Uri.parse(url).getHost();
		// Example: about:blank has no host, so the whole URL is used and the name becomes
		// about_blank.png.
		return ((host == null) || (host.length() == 0) ? url : host).replaceAll("[^A-Za-z0-9._-]", "_") + ".png";
	}
}
