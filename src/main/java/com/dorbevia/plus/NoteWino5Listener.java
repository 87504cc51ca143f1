/*
 * Writes the state of box ch5 in NoteWinoDialogOpener's dialog to Pref.noteWino5 and commits it as
 * NOTE_WINO_5.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class NoteWino5Listener implements CompoundButton.OnCheckedChangeListener
{
	final NoteWinoDialogOpener owner;
	
	NoteWino5Listener(NoteWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.noteWino5	=	b;
		Pref.prefsEditor.putBoolean("NOTE_WINO_5", b).commit();
	}
}
