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
		// Before Honeycomb (API 11) the app's own titem row layout is used for the suggestions.
		AEditor.inputField.setAdapter(new ArrayAdapter<String>(AEditor.context, Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? R.layout.titem : android.R.layout.simple_dropdown_item_1line, AppHolder.store.getItems()));
		AEditor.inputField.setText(AEditor.currentText);
		// Puts the cursor after the last character.
		AEditor.inputField.setSelection(AEditor.inputField.length());
	}
}
