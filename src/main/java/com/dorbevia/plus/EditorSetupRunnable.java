package com.dorbevia.plus;

import android.os.Build;
import android.widget.ArrayAdapter;

final class EditorSetupRunnable implements Runnable
{
	final AEditor editor;
	
	EditorSetupRunnable(AEditor editor)
	{
		this.editor	=	editor;
	}
	public final void run()
	{
		editor.bindViews();
		// Below API 11 (0x0b) the app's own titem row layout is used for the suggestions.
		AEditor.inputField.setAdapter(new ArrayAdapter(AEditor.context, Build.VERSION.SDK_INT < 0x0000000b ? R.layout.titem : android.R.layout.simple_dropdown_item_1line, AppHolder.store.getItems()));
		AEditor.inputField.setText(AEditor.currentText.substring(0));
		// Puts the cursor after the last character.
		AEditor.inputField.setSelection(AEditor.inputField.length());
	}
}
