package com.dorbevia.plus;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

final class IconSaveThread extends Thread {
	
	final WebIconChromeClient owner;
	private final File file;
	private final Bitmap bitmap;
	
	IconSaveThread(WebIconChromeClient owner, File file, Bitmap bitmap) {
		this.owner = owner;
		this.file = file;
		this.bitmap = bitmap;
	}
	
	/**
	 * Writes the icon as PNG on its own thread. PNG is lossless, so quality 100 has no effect.
	 * Exceptions are ignored; the stream is closed either way.
	 */
	public final void run() {
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} catch (Throwable t) {}
	}
}
