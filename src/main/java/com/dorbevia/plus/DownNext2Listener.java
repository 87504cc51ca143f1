/*
 * Writes the state of box ch2 in DownNextDialogOpener's dialog to Pref.downNext2 and commits it as
 * DOWN_NEXT2.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class DownNext2Listener implements CompoundButton.OnCheckedChangeListener
{
	final DownNextDialogOpener owner;
	DownNext2Listener(DownNextDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.downNext2	=	b;
		Pref.prefsEditor.putBoolean("DOWN_NEXT2", b).commit();
	}
}
