/*
 * Backs up, checks and restores the app's files against copies in the root of external storage,
 * and sums folder sizes. restoreXml copies a backup back only when checkXml finds it a readable
 * preferences document. Because a backup keeps only the file name, files that share a name share
 * one backup.
 */
package com.dorbevia.plus.core;

import android.os.Environment;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the settings screen. The backup folder is the root of external storage; a backup
 * keeps the file's own name. Each returns false on failure and never throws.
 */
public final class FileUtils {
	
	public static boolean exists(String path) {
		return new File(path).exists();
	}
	
	public static boolean copy(String path) {
		File file = new File(path);
		return file.isFile() && copyFile(file, backupOf(file));
	}
	
	/**
	 * A readable preferences file is an XML document whose root element is map.
	 */
	public static boolean checkXml(String path) {
		try (InputStream in = new FileInputStream(path)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			// nextTag skips leading whitespace, so a document whose first element isn't map fails
			// at once.
			if (parser.nextTag() != XmlPullParser.START_TAG || !"map".equals(parser.getName())) return false;
			while (parser.next() != XmlPullParser.END_DOCUMENT);
			return true;
		} catch (Throwable t) {
			return false;
		}
	}
	
	public static boolean restoreXml(String path) {
		File file = new File(path);
		File backup = backupOf(file);
		return checkXml(backup.getPath()) && copyFile(backup, file);
	}
	
	public static long dirSize(File dir) {
		long size = 0;
		File[] files = dir.listFiles();
		// listFiles returns null for a missing path or a plain file, which counts as 0; subfolders
		// are added recursively.
		if (files != null) for (File file : files) size += file.isDirectory() ? dirSize(file) : file.length();
		return size;
	}
	
	private static File backupOf(File file) {
		return new File(Environment.getExternalStorageDirectory(), file.getName());
	}
	
	private static boolean copyFile(File from, File to) {
		try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
			return true;
		} catch (Throwable t) {
			return false;
		}
	}
}
