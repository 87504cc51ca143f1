/*
 * Settings screen and the app-wide settings cache: loadSettings copies every stored preference
 * into statics that Web, AEditor and the helpers read, and also sets AppUtils.appContext and the
 * database, preferences and download folder paths. onCreate binds each preference and button to
 * its handler, then listens for stored changes, so every change reloads all statics.
 * reloadSettings writes the auto-clear flags back and recreates the screen, whose onCreate then
 * opens a preset dialog for each flag that is on.
 */
package com.dorbevia.plus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import java.io.File;

/**
 * The settings screen. Its statics hold every setting as stored in the app's preferences file
 * (named by string 2131231086); the other screens load them through loadSettings.
 */
public class Pref extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	/**
	 * The latest screen created; reloadSettings recreates it.
	 */
	public static Pref activity;
	/**
	 * Editor over the file opened by the latest loadSettings; reloadSettings commits through it.
	 */
	public static SharedPreferences.Editor prefsEditor;
	public static boolean colorButt1, colorButt2, colorButt3, colorButt4, colorButt5, colorButt6;
	public static boolean colorButt11, colorButt12, colorButt13;
	public static boolean colorWini1, colorWini2, colorWini3, colorWini4;
	public static boolean downNext1, downNext2, downNext3, downNext4, downNext5;
	public static boolean noteWino1, noteWino2, noteWino3, noteWino4, noteWino5, noteWino6;
	public static boolean topWino1, topWino2, topWino3, topWino4, topWino5, topWino6;
	public static boolean autoClearData, autoClearCache, autoClearHistory, autoClearBg;
	public static boolean multiWindowEnabled;
	public static int themeIndex, screenWidth;
	/**
	 * Folders of the app's databases, of its preference XML files, and of saved downloads.
	 */
	public static String dbDir, xmlDir, folderPath;
	
	/**
	 * Reads every setting into the statics. MODE_MULTI_PROCESS reloads a file that was replaced
	 * behind the cached preferences, as a restore does.
	 */
	@SuppressWarnings("deprecation")
	static void loadSettings(Context context) {
		// Set first because AppUtils' helpers read it; the application context outlives the screen
		// passed in.
		AppUtils.appContext = context.getApplicationContext();
		String name = context.getString(2131231086);
		SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
		prefsEditor = prefs.edit();
		colorButt1 = prefs.getBoolean("COLR_BUTT1", false);
		colorButt2 = prefs.getBoolean("COLR_BUTT2", false);
		colorButt3 = prefs.getBoolean("COLR_BUTT3", false);
		colorButt4 = prefs.getBoolean("COLR_BUTT4", false);
		colorButt5 = prefs.getBoolean("COLR_BUTT5", false);
		colorButt6 = prefs.getBoolean("COLR_BUTT6", false);
		colorButt11 = prefs.getBoolean("COLR_BUTT11", false);
		colorButt12 = prefs.getBoolean("COLR_BUTT12", false);
		colorButt13 = prefs.getBoolean("COLR_BUTT13", false);
		colorWini1 = prefs.getBoolean("COLR_WINI1", true);
		colorWini2 = prefs.getBoolean("COLR_WINI2", false);
		colorWini3 = prefs.getBoolean("COLR_WINI3", true);
		colorWini4 = prefs.getBoolean("COLR_WINI4", false);
		downNext1 = prefs.getBoolean("DOWN_NEXT1", false);
		downNext2 = prefs.getBoolean("DOWN_NEXT2", false);
		downNext3 = prefs.getBoolean("DOWN_NEXT3", false);
		downNext4 = prefs.getBoolean("DOWN_NEXT4", false);
		downNext5 = prefs.getBoolean("DOWN_NEXT5", false);
		noteWino1 = prefs.getBoolean("NOTE_WINO_1", false);
		noteWino2 = prefs.getBoolean("NOTE_WINO_2", false);
		noteWino3 = prefs.getBoolean("NOTE_WINO_3", false);
		noteWino4 = prefs.getBoolean("NOTE_WINO_4", false);
		noteWino5 = prefs.getBoolean("NOTE_WINO_5", false);
		noteWino6 = prefs.getBoolean("NOTE_WINO_6", false);
		topWino1 = prefs.getBoolean("TOPW_WINO1", false);
		topWino2 = prefs.getBoolean("TOPW_WINO2", false);
		topWino3 = prefs.getBoolean("TOPW_WINO3", false);
		topWino4 = prefs.getBoolean("TOPW_WINO4", false);
		topWino5 = prefs.getBoolean("TOPW_WINO5", false);
		topWino6 = prefs.getBoolean("TOPW_WINO6", false);
		autoClearData = prefs.getBoolean("AUTO_CLEAR_DATA", false);
		autoClearCache = prefs.getBoolean("AUTO_CLEAR_CACHE", false);
		autoClearHistory = prefs.getBoolean("AUTO_CLEAR_HISTORY", false);
		autoClearBg = prefs.getBoolean("AUTO_CLEAR_BG", false);
		multiWindowEnabled = prefs.getBoolean("MULTI_WINDOW", false);
		// THEME is stored as a string; a value that isn't a number throws NumberFormatException.
		themeIndex = Integer.parseInt(prefs.getString("THEME", "0"));
		// Web uses this as the width of its one-pixel-high progress bitmap.
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		File db = context.getDatabasePath(name + ".db");
		// getDatabasePath doesn't create the folder; mkdirs does, so that DownloadStore can open
		// its database there.
		db.getParentFile().mkdirs();
		dbDir = db.getParent();
		// The standard folder of SharedPreferences files under the app's data folder.
		xmlDir = new File(context.getApplicationInfo().dataDir, "shared_prefs").getPath();
		folderPath = prefs.getString("FOLDER_PATH", "");
		// An empty FOLDER_PATH, the default, means the app's external Downloads folder.
		if (folderPath.length() == 0) folderPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		loadSettings(this);
		// The screen must use the same file, in the same mode, as loadSettings, or its changes
		// would not reach the statics.
		getPreferenceManager().setSharedPreferencesName(getString(2131231086));
		getPreferenceManager().setSharedPreferencesMode(MODE_MULTI_PROCESS);
		addPreferencesFromResource(R.xml.prefs);
		setContentView(R.layout.pref);
		findPreference("COLR_BUTT").setOnPreferenceClickListener(new ColorButtonDialogOpener(this));
		findPreference("COLR_WINO").setOnPreferenceClickListener(new ColorWinoDialogOpener(this));
		findPreference("COLR_WINI").setOnPreferenceClickListener(new ColorWiniDialogOpener(this));
		findPreference("DOWN_NEXT").setOnPreferenceClickListener(new DownNextDialogOpener(this));
		findPreference("NOTE_WINO").setOnPreferenceClickListener(new NoteWinoDialogOpener(this));
		findPreference("TOPW_WINO").setOnPreferenceClickListener(new TopWinoDialogOpener(this));
		findPreference("DATA_SIZE").setOnPreferenceClickListener(new ClearCachePrefListener(this));
		findPreference("CLEAR_ALL").setOnPreferenceClickListener(new ClearDataPrefListener(this));
		findPreference("FEEDBACK").setOnPreferenceClickListener(new FeedbackPrefListener(this));
		Preference path = findPreference("FOLDER_PATH");
		SummaryChangeListener summary = new SummaryChangeListener(this);
		path.setOnPreferenceChangeListener(summary);
		// Run once by hand so that the folder summary shows the stored value before any change.
		summary.onPreferenceChange(path, getPreferenceManager().getSharedPreferences().getString("FOLDER_PATH", ""));
		findViewById(R.id.db_check).setOnClickListener(new DbCheckClickListener(this));
		findViewById(R.id.db_copy).setOnClickListener(new DbCopyClickListener(this));
		findViewById(R.id.xml_check).setOnClickListener(new XmlCheckClickListener(this));
		findViewById(R.id.xml_restore).setOnClickListener(new XmlRestoreClickListener(this));
		findViewById(R.id.export).setOnClickListener(new ExportClickListener(this));
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		// Preset dialogs 1 to 4 match the data, cache, history and background flags.
		if (autoClearData) DialogHelper.showPresetDialog(1);
		if (autoClearCache) DialogHelper.showPresetDialog(2);
		if (autoClearHistory) DialogHelper.showPresetDialog(3);
		if (autoClearBg) DialogHelper.showPresetDialog(4);
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with the register in onCreate, so a destroyed screen stops reloading settings on
		// change.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
	
	/**
	 * Keeps the statics in step with what the preference screen stores.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// key is ignored: any change reloads every setting and renews prefsEditor.
		loadSettings(this);
	}
	
	public static void restartActivity(final Activity screen) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				// The post runs later, when the screen may be closing; a finishing or destroyed
				// Activity is not recreated.
				if (!screen.isFinishing() && !screen.isDestroyed()) screen.recreate();
			}
		});
	}
	
	public static void reloadSettings() {
		// Only the four auto-clear flags are written, taken from the statics; commit writes them
		// before the screen is recreated and reads them.
		prefsEditor.putBoolean("AUTO_CLEAR_DATA", autoClearData).putBoolean("AUTO_CLEAR_CACHE", autoClearCache)
			.putBoolean("AUTO_CLEAR_HISTORY", autoClearHistory).putBoolean("AUTO_CLEAR_BG", autoClearBg).commit();
		restartActivity(activity);
	}
}
