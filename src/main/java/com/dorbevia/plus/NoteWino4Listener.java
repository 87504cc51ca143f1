/*
 * Writes the state of box ch3 in NoteWinoDialogOpener's dialog to Pref.noteWino4 and commits it as
 * NOTE_WINO_4.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class NoteWino4Listener implements CompoundButton.OnCheckedChangeListener
{
	final NoteWinoDialogOpener owner;
	
	NoteWino4Listener(NoteWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.noteWino4	=	b;
		Pref.prefsEditor.putBoolean("NOTE_WINO_4", b).commit();
	}
}
