/*
 * Checks that three activities start from their intents and show what was passed in. Web opens the
 * VIEW url as its only tab and loads it. Pref builds its preference screen and its five buttons.
 * AEditor places the EXTRA_TEXT url in its input field. Each test reads only the statics or views
 * that the activity sets up on creation.
 */
package com.dorbevia.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {
	
	@Test
	public void webOpensItsUrlInOneTab() {
		Robolectric.buildActivity(Web.class, new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:1/page"))).setup();
		assertEquals(1, Web.tabs.size());
		assertEquals(1, Web.tabList.getCount());
		assertEquals("http://127.0.0.1:1/page", Web.tabList.getItemAtPosition(0));
		assertEquals("http://127.0.0.1:1/page", shadowOf(Web.currentWebView).getLastLoadedUrl());
	}
	
	@Test
	public void prefShowsPreferencesAndFiveButtons() {
		Pref pref = Robolectric.setupActivity(Pref.class);
		assertNotNull(pref.findPreference("COLR_BUTT"));
		// The count covers only the top-level entries of the screen, so adding or removing one
		// breaks this check.
		assertEquals(16, pref.getPreferenceScreen().getPreferenceCount());
		for (int id : new int[] { R.id.db_check, R.id.db_copy, R.id.xml_check, R.id.xml_restore, R.id.export }) assertNotNull((Button) pref.findViewById(id));
	}
	
	@Test
	public void editorShowsTheGivenUrl() {
		Robolectric.buildActivity(AEditor.class, new Intent().putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:1/file.bin")).setup();
		assertEquals("http://127.0.0.1:1/file.bin", AEditor.inputField.getText().toString());
	}
}
