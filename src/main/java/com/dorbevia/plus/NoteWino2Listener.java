/*
 * Writes the state of box ch4 in NoteWinoDialogOpener's dialog to Pref.noteWino2 and commits it as
 * NOTE_WINO_2.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class NoteWino2Listener implements CompoundButton.OnCheckedChangeListener
{
	final NoteWinoDialogOpener owner;
	NoteWino2Listener(NoteWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.noteWino2	=	b;
		Pref.prefsEditor.putBoolean("NOTE_WINO_2", b).commit();
	}
}
