/*
 * Writes the state of box ch5, labelled Next_5, in DownNextDialogOpener's dialog to Pref.downNext3
 * and commits it as DOWN_NEXT3.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class DownNext3Listener implements CompoundButton.OnCheckedChangeListener
{
	final DownNextDialogOpener owner;
	DownNext3Listener(DownNextDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.downNext3		=	b;
		Pref.prefsEditor.putBoolean("DOWN_NEXT3", b).commit();
	}
}
