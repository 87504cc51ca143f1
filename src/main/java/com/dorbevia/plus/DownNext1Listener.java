/*
 * Writes the state of box ch1 in DownNextDialogOpener's dialog to Pref.downNext1 and commits it as
 * DOWN_NEXT1.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class DownNext1Listener implements CompoundButton.OnCheckedChangeListener
{
	final DownNextDialogOpener owner;
	
	DownNext1Listener(DownNextDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.downNext1	=	b;
		Pref.prefsEditor.putBoolean("DOWN_NEXT1", b).commit();
	}
}
