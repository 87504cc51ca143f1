/*
 * Writes the state of box ch2 in NoteWinoDialogOpener's dialog to Pref.noteWino3 and commits it as
 * NOTE_WINO_3.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class NoteWino3Listener implements CompoundButton.OnCheckedChangeListener
{
	final NoteWinoDialogOpener owner;
	
	NoteWino3Listener(NoteWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.noteWino3	=	b;
		Pref.prefsEditor.putBoolean("NOTE_WINO_3", b).commit();
	}
}
