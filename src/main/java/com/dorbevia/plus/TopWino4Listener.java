/*
 * Writes the state of box ch3 in TopWinoDialogOpener's dialog to Pref.topWino4 and commits it as
 * TOPW_WINO4.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class TopWino4Listener implements CompoundButton.OnCheckedChangeListener
{
	final TopWinoDialogOpener owner;
	
	TopWino4Listener(TopWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.topWino4		=	b;
		Pref.prefsEditor.putBoolean("TOPW_WINO4", b).commit();
	}
}
