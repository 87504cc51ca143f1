/*
 * Keeps downloaded file names in insertion order, opening the database for each call and closing
 * it after, so no connection outlives a call. getItems and add are synchronized so that download
 * threads and the settings screen don't interleave; exportTo writes what getItems returns.
 */
package com.dorbevia.plus;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;

/**
 * The download list, kept in the SQLite database Pref.dbDir/<string 2131231086>.db.
 */
final class DownloadStore {
	
	private SQLiteDatabase open() {
		// Needs Pref.loadSettings to have run, both for dbDir and for AppUtils' context.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(Pref.dbDir + "/" + AppUtils.getString(2131231086) + ".db", null);
		// Run on every open, so a new or replaced database file gets its table before it is used.
		db.execSQL("CREATE TABLE IF NOT EXISTS downloads (_id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
		return db;
	}
	
	synchronized ArrayList<String> getItems() {
		ArrayList<String> items = new ArrayList<String>();
		SQLiteDatabase db = open();
		try (Cursor cursor = db.query("downloads", new String[] { "name" }, null, null, null, null, "_id")) {
			while (cursor.moveToNext()) items.add(cursor.getString(0));
		} finally {
			db.close();
		}
		return items;
	}
	
	synchronized void add(String name) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		SQLiteDatabase db = open();
		try {
			db.insert("downloads", null, values);
		} finally {
			db.close();
		}
	}
	
	/**
	 * Writes the list, one item a line; false when the file can't be written.
	 */
	boolean exportTo(String path) {
		try (Writer out = new FileWriter(path)) {
			for (String item : getItems()) out.write(item + "\n");
			return true;
		} catch (Throwable t) {
			return false;
		}
	}
}
