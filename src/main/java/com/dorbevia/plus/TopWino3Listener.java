/*
 * Writes the state of box ch2 in TopWinoDialogOpener's dialog to Pref.topWino3 and commits it as
 * TOPW_WINO3.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class TopWino3Listener implements CompoundButton.OnCheckedChangeListener
{
	final TopWinoDialogOpener owner;
	
	TopWino3Listener(TopWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.topWino3		=	b;
		Pref.prefsEditor.putBoolean("TOPW_WINO3", b).commit();
	}
}
