/*
 * Boots Web, Pref and AEditor in turn with one URL and prints what each shows, to be read by eye;
 * it asserts nothing.
 */
package com.dorbevia.plus;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceScreen;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's three screens under Robolectric, its host here, and prints what each shows.
 * Not part of the test suite: run it with the start command of the README (-Durl= sets the URL).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	
	@Test
	public void start() {
		// The url system property picks the URL, or else a local address on port 8080 is used.
		String url = System.getProperty("url", "http://127.0.0.1:8080/file.txt");
		Robolectric.buildActivity(Web.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
		// Prints the tab count, the first tab's URL, and the URL the Robolectric WebView shadow
		// last loaded.
		System.out.println("Web: " + Web.tabs.size() + " tab(s) " + Web.tabs.get(0).url + ", loading " + shadowOf(Web.currentWebView).getLastLoadedUrl());
		Pref pref = Robolectric.setupActivity(Pref.class);
		PreferenceScreen screen = pref.getPreferenceScreen();
		StringBuilder shown = new StringBuilder("Pref:");
		for (int i = 0; i < screen.getPreferenceCount(); i++) shown.append(" [").append(screen.getPreference(i).getTitle()).append("]");
		// Labels of the five settings buttons, printed after the preference titles.
		for (int id : new int[] { R.id.db_check, R.id.db_copy, R.id.xml_check, R.id.xml_restore, R.id.export }) shown.append(" (").append(((Button) pref.findViewById(id)).getText()).append(")");
		System.out.println(shown);
		// This starts a real DownloadThread; the field is printed without waiting for it.
		Robolectric.buildActivity(AEditor.class, new Intent().putExtra(Intent.EXTRA_TEXT, url)).setup();
		System.out.println("AEditor: " + AEditor.inputField.getText());
	}
}
