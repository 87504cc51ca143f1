/*
 * Writes the state of box ch6 in NoteWinoDialogOpener's dialog to Pref.noteWino6 and commits it as
 * NOTE_WINO_6.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class NoteWino6Listener implements CompoundButton.OnCheckedChangeListener
{
	final NoteWinoDialogOpener owner;
	NoteWino6Listener(NoteWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.noteWino6	=	b;
		Pref.prefsEditor.putBoolean("NOTE_WINO_6", b).commit();
	}
}
