/*
 * Hands RenameFileThread the target path, built from the edited name and the current file's
 * folder, so the move runs off the UI thread.
 */
package com.dorbevia.plus;

import android.view.View;

import java.io.File;

final class RenameClickListener implements View.OnClickListener {
	
	final AEditor editor;
	
	RenameClickListener(AEditor editor) {
		this.editor = editor;
	}
	
	/**
	 * Renames the current file, in its own folder, to the edited name. Without a file nothing starts.
	 */
	public final void onClick(View arg0) {
		if (AEditor.currentFile != null) new RenameFileThread(editor, new File(AEditor.currentFile.getParentFile(), AEditor.inputField.getText().toString()).getPath()).start();
	}
}
