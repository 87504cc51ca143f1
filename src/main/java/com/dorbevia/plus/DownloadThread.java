/*
 * Runs one download off the main thread, fetching with the caller's cookies into Pref.folderPath.
 * On success the name is stored and AEditor's statics point at the file; on any failure only a
 * failure toast shows.
 */
package com.dorbevia.plus;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into Pref.folderPath, named after its last path segment, and stores the name.
 */
final class DownloadThread extends Thread {
	
	final AEditor editor;
	private final String url;
	private final String cookies;
	
	DownloadThread(AEditor editor, String url, String cookies) {
		this.editor = editor;
		this.url = url;
		this.cookies = cookies;
	}
	
	public final void run() {
		String name = Uri.parse(url).getLastPathSegment();
		// A URL with no path segment, such as a bare host, is saved as download.
		File file = new File(Pref.folderPath, (name == null) ? "download" : name);
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			if (cookies != null) connection.setRequestProperty("Cookie", cookies);
			// Any code but 200, such as 404, fails here, before the file is created.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) throw new Exception("HTTP " + connection.getResponseCode());
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
			} catch (Exception e) {
				// A partly written file is removed, so a failed download leaves no file behind.
				file.delete();
				throw e;
			}
		} catch (Throwable t) {
			AppUtils.showToast(2131230908);
			return;
		}
		AppHolder.store.add(file.getName());
		AEditor.currentFile = file;
		AEditor.currentText = file.getName();
		AppUtils.showToast(2131230906);
		// View.post runs the editor setup on the UI thread, after the statics above have been set.
		AEditor.inputField.post(new EditorSetupRunnable(editor));
	}
}
