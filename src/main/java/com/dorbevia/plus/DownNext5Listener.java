/*
 * Writes the state of box ch4, labelled Next_4, in DownNextDialogOpener's dialog to Pref.downNext5
 * and commits it as DOWN_NEXT5.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class DownNext5Listener implements CompoundButton.OnCheckedChangeListener
{
	final DownNextDialogOpener owner;
	DownNext5Listener(DownNextDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.downNext5	=	b;
		Pref.prefsEditor.putBoolean("DOWN_NEXT5", b).commit();
	}
}
