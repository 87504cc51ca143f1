/*
 * Writes the state of box ch1 in NoteWinoDialogOpener's dialog to Pref.noteWino1 and commits it as
 * NOTE_WINO_1.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class NoteWino1Listener implements CompoundButton.OnCheckedChangeListener
{
	final NoteWinoDialogOpener owner;
	
	NoteWino1Listener(NoteWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.noteWino1	=	b;
		Pref.prefsEditor.putBoolean("NOTE_WINO_1", b).commit();
	}
}
