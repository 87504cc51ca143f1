/*
 * Downloads the URL handed over in EXTRA_TEXT and sets up a screen for renaming the result. The
 * statics are shared with DownloadThread and the rename path, so only the newest screen's values
 * are held, and currentFile stays null until a download succeeds.
 */
package com.dorbevia.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import java.io.File;

/**
 * The download editor: downloads the URL it is given into Pref.folderPath and lets the user rename
 * the file.
 */
public class AEditor extends Activity {
	
	public static AEditor instance;
	public static Context context;
	public static AutoCompleteTextView inputField;
	public static String currentText = "";
	public static File currentFile;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		context = this;
		Pref.loadSettings(this);
		setContentView(R.layout.editor);
		Intent intent = getIntent();
		String url = intent.getStringExtra(Intent.EXTRA_TEXT);
		// Cleared so that a rename click does nothing until this screen's download has produced a
		// file.
		currentFile = null;
		currentText = (url == null) ? "" : url;
		new EditorSetupRunnable(this).run();
		if (url != null) new DownloadThread(this, url, intent.getStringExtra("Cookies")).start();
	}
	
	/**
	 * Binds the screen's views.
	 */
	final void bindViews() {
		inputField = (AutoCompleteTextView) findViewById(R.id.input);
		findViewById(R.id.rename).setOnClickListener(new RenameClickListener(this));
	}
	
	/**
	 * After a rename the current file is the one that the edited name names.
	 */
	static void refreshEditor(AEditor editor) {
		// The edited name is resolved in the old file's folder, matching the path that
		// RenameClickListener handed over.
		currentFile = new File(currentFile.getParentFile(), inputField.getText().toString());
		currentText = currentFile.getName();
		new EditorSetupRunnable(editor).run();
	}
}
