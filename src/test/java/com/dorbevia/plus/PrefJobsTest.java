/*
 * Drives the settings activity Pref the way a user would, through Robolectric. Helpers tap a
 * preference row, take a checkbox from the dialog that opens, press a dialog button or restart the
 * activity. Each test then checks that three places agree: the "plus" shared preferences, the
 * static fields on Pref, and what the widgets show. Every helper reads Pref.activity, so each test
 * calls Robolectric.setupActivity first, and a restart puts the new instance there. Background
 * jobs on the database and the settings file are each followed by EditorJobsTest.awaitToasts, with
 * a count that grows by one per job, before the latest toast is read.
 */
package com.dorbevia.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.widget.CheckBox;

import com.dorbevia.plus.core.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PrefJobsTest {
	
	/**
	 * Tests seed this file before the activity starts and inspect it after each action, so a value
	 * only counts as stored once it reaches this file.
	 */
	private static SharedPreferences stored() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("plus", Context.MODE_PRIVATE);
	}
	
	/**
	 * Taps the preference's row, as a user would.
	 */
	private static void tap(String key) {
		// The row index is found by comparing each list item with this preference object by
		// identity, so the test does not depend on where the row sits; if no item matches, nothing
		// is clicked.
		Preference preference = Pref.activity.findPreference(key);
		for (int i = 0; i < Pref.activity.getListView().getCount(); i++) if (Pref.activity.getListView().getItemAtPosition(i) == preference) shadowOf(Pref.activity.getListView()).performItemClick(i);
		// Idling the main looper lets the dialog or activity that the click starts appear before
		// the caller looks for it.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static CheckBox box(String key, int id) {
		tap(key);
		// This only works for preferences whose tap opens an AlertDialog holding this id;
		// otherwise the latest dialog is an earlier one or none.
		return (CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(id);
	}
	
	private static void restart() {
		// The old instance is kept so that the check below proves restartActivity really replaced
		// Pref.activity; later taps then reach the new screen, whose boxes must be rebuilt from
		// storage.
		Pref old = Pref.activity;
		Pref.restartActivity(old);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(old, Pref.activity);
	}
	
	private static void press(int button) {
		// It acts on whichever dialog was shown last, so it must follow the tap that opened the
		// wanted dialog.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void optionDialogsStoreEachBoxAndShowItAfterRestart() {
		Robolectric.setupActivity(Pref.class);
		// Each row pairs a dialog key with the stored key that one of its boxes writes, and ids
		// holds that box's view id at the same index, so both arrays must keep the same length and
		// order; for example, index 0 taps COLR_BUTT, clicks R.id.ch6 and expects COLR_BUTT6 true.
		String[][] boxes = { { "COLR_BUTT", "COLR_BUTT6" }, { "COLR_WINO", "COLR_BUTT12" }, { "DOWN_NEXT", "DOWN_NEXT3" }, { "NOTE_WINO", "NOTE_WINO_3" }, { "TOPW_WINO", "TOPW_WINO2" } };
		int[] ids = { R.id.ch6, R.id.ch2, R.id.ch5, R.id.ch2, R.id.ch4 };
		for (int i = 0; i < ids.length; i++) {
			CheckBox box = box(boxes[i][0], ids[i]);
			// Every box starts unchecked because nothing was stored for these keys before setup.
			assertFalse(box.isChecked());
			box.performClick();
			assertTrue(boxes[i][1], stored().getBoolean(boxes[i][1], false));
		}
		// The statics must follow the clicks at once, not only after a restart.
		assertTrue(Pref.colorButt6 && Pref.colorButt12 && Pref.downNext3 && Pref.noteWino3 && Pref.topWino2);
		restart();
		// After the restart, each dialog must rebuild its box as checked from storage.
		for (int i = 0; i < ids.length; i++) assertTrue(boxes[i][0], box(boxes[i][0], ids[i]).isChecked());
	}
	
	@Test
	public void windowColourPairsStayExclusive() {
		Robolectric.setupActivity(Pref.class);
		// Both boxes belong to one dialog, so the fourth is read from the dialog that box() just
		// opened; the third starts checked with nothing stored.
		CheckBox third = box("COLR_WINI", R.id.ch3);
		CheckBox fourth = (CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ch4);
		assertTrue(third.isChecked());
		fourth.performClick();
		assertFalse(third.isChecked());
		// The default of true makes this fail unless a false was actually written, rather than the
		// key being absent.
		assertFalse(stored().getBoolean("COLR_WINI3", true));
		assertTrue(stored().getBoolean("COLR_WINI4", false));
		assertTrue(Pref.colorWini4 && !Pref.colorWini3);
		// Clicking ch1 must leave COLR_WINI1 stored false and COLR_WINI2 true, the same exclusion
		// within the 1/2 pair as within 3/4.
		box("COLR_WINI", R.id.ch1).performClick();
		assertTrue(stored().getBoolean("COLR_WINI2", false) && !stored().getBoolean("COLR_WINI1", true));
		restart();
		// The choice made in the 3/4 pair must survive the restart.
		assertTrue(box("COLR_WINI", R.id.ch4).isChecked());
	}
	
	@Test
	public void clearAllWipesOnOkOnly() {
		// The value is written before setup so the activity loads it when it starts.
		stored().edit().putBoolean("COLR_BUTT1", true).commit();
		Robolectric.setupActivity(Pref.class);
		tap("CLEAR_ALL");
		press(DialogInterface.BUTTON_NEGATIVE);
		// Cancel must leave storage untouched.
		assertTrue(stored().getBoolean("COLR_BUTT1", false));
		tap("CLEAR_ALL");
		press(DialogInterface.BUTTON_POSITIVE);
		// OK removes the key entirely rather than writing false, and it also resets the static and
		// the box.
		assertFalse(stored().contains("COLR_BUTT1"));
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
		assertFalse(Pref.colorButt1);
		assertFalse(box("COLR_BUTT", R.id.ch1).isChecked());
	}
	
	@Test
	public void dataSizeShowsTheFormattedSize() {
		Robolectric.setupActivity(Pref.class);
		tap("DATA_SIZE");
		press(DialogInterface.BUTTON_POSITIVE);
		// The toast is matched by pattern because the freed amount depends on what the cache held;
		// the text is passed as the message so that a mismatch shows it.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("Freed [0-9.]+ (B|KB|MB)"));
		// Below 1024 the size prints as whole bytes, and above it with one decimal: 1536 / 1024
		// gives 1.5 KB, and 3 * 1024 * 1024 bytes give 3.0 MB.
		assertEquals("500 B", AppUtils.formatSize(500));
		assertEquals("1.5 KB", AppUtils.formatSize(1536));
		assertEquals("3.0 MB", AppUtils.formatSize(3 * 1024 * 1024));
	}
	
	@Test
	public void feedbackSendsMailAndNeverThrows() {
		Robolectric.setupActivity(Pref.class);
		tap("FEEDBACK");
		// The first tap runs under Robolectric's default activity checking, so the started intent
		// is recorded and can be read here.
		Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getScheme());
		assertEquals("feedback@example.com", mail.getData().getSchemeSpecificPart());
		assertEquals("Feedback on Plus 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// With no mail app the start fails inside startIntentSafe.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// The test passes only if this second tap does not throw; nothing is asserted after it.
		tap("FEEDBACK");
	}
	
	@Test
	public void pathSummaryAndFolderFollowTheValue() {
		Robolectric.setupActivity(Pref.class);
		Preference path = Pref.activity.findPreference("FOLDER_PATH");
		// With no value stored, the summary shows the hint string.
		assertEquals(Pref.activity.getString(R.string.path_set_hind), path.getSummary());
		// The typed path has a doubled slash and a trailing slash; the summary must show one slash
		// and no trailing one, while Pref.folderPath keeps the raw text.
		String folder = Environment.getExternalStorageDirectory() + "//out/";
		tap("FOLDER_PATH");
		((EditTextPreference) path).getEditText().setText(folder);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Environment.getExternalStorageDirectory() + "/out", path.getSummary());
		assertEquals(folder, Pref.folderPath);
	}
	
	@Test
	public void databaseCheckAndCopy() throws Exception {
		Robolectric.setupActivity(Pref.class);
		Pref.activity.findViewById(R.id.db_check).performClick();
		EditorJobsTest.awaitToasts(1);
		assertEquals("Not found", ShadowToast.getTextOfLatestToast());
		Pref.activity.findViewById(R.id.db_copy).performClick();
		EditorJobsTest.awaitToasts(2);
		assertEquals("Failed", ShadowToast.getTextOfLatestToast());
		// One entry in AppHolder.store turns the check into "Found" and lets the copy produce a
		// non-empty plus.db on external storage.
		AppHolder.store.add("one.txt");
		Pref.activity.findViewById(R.id.db_check).performClick();
		EditorJobsTest.awaitToasts(3);
		assertEquals("Found", ShadowToast.getTextOfLatestToast());
		Pref.activity.findViewById(R.id.db_copy).performClick();
		EditorJobsTest.awaitToasts(4);
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "plus.db").length() > 0);
	}
	
	@Test
	public void settingsCheckAndRestore() throws Exception {
		Robolectric.setupActivity(Pref.class);
		// The settings copy lives under Pref.xmlDir, and restoring before any copy exists must
		// fail.
		File xml = new File(Pref.xmlDir, "plus.xml");
		Pref.activity.findViewById(R.id.xml_restore).performClick();
		EditorJobsTest.awaitToasts(1);
		assertEquals("Failed", ShadowToast.getTextOfLatestToast());
		Pref.prefsEditor.putBoolean("COLR_BUTT1", true).commit();
		Pref.activity.findViewById(R.id.xml_check).performClick();
		EditorJobsTest.awaitToasts(2);
		assertEquals("Found", ShadowToast.getTextOfLatestToast());
		// The copy is taken while COLR_BUTT1 is true, and the live value is then set false, so
		// only a successful restore can bring true back.
		assertTrue(FileUtils.copy(xml.getPath()));
		Pref.prefsEditor.putBoolean("COLR_BUTT1", false).commit();
		Pref old = Pref.activity;
		old.findViewById(R.id.xml_restore).performClick();
		EditorJobsTest.awaitToasts(3);
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
		// A restore restarts the activity, so Pref.activity is a new instance afterwards.
		assertNotSame(old, Pref.activity);
		assertTrue(Pref.colorButt1);
		assertTrue(box("COLR_BUTT", R.id.ch1).isChecked());
		// A broken settings file or backup is refused, and the file is left as it is.
		Files.write(new File(Environment.getExternalStorageDirectory(), "plus.xml").toPath(), "<map><boolean".getBytes());
		Pref.activity.findViewById(R.id.xml_restore).performClick();
		EditorJobsTest.awaitToasts(4);
		assertEquals("Failed", ShadowToast.getTextOfLatestToast());
		Files.write(xml.toPath(), "not xml".getBytes());
		Pref.activity.findViewById(R.id.xml_check).performClick();
		EditorJobsTest.awaitToasts(5);
		assertEquals("Not found", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void autoClearNoticeTurnsItsFlagOff() {
		// With the flag stored before start, the activity shows its notice during setup, so that
		// notice is the latest dialog without any tap.
		stored().edit().putBoolean("AUTO_CLEAR_CACHE", true).commit();
		Robolectric.setupActivity(Pref.class);
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Pref.activity.getString(2131230955), shadowOf(notice).getMessage());
		press(DialogInterface.BUTTON_POSITIVE);
		// OK must turn the flag off in all three places: storage, the checkbox preference and the
		// static.
		assertFalse(stored().getBoolean("AUTO_CLEAR_CACHE", true));
		assertFalse(((CheckBoxPreference) Pref.activity.findPreference("AUTO_CLEAR_CACHE")).isChecked());
		assertFalse(Pref.autoClearCache);
	}
	
	@Test
	public void multiWindowAndThemeReachTheStatics() {
		Robolectric.setupActivity(Pref.class);
		tap("MULTI_WINDOW");
		assertTrue(Pref.multiWindowEnabled);
		((android.preference.ListPreference) Pref.activity.findPreference("THEME")).setValue("1");
		assertEquals(1, Pref.themeIndex);
	}
}
