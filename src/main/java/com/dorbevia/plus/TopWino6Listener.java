/*
 * Writes the state of box ch6 in TopWinoDialogOpener's dialog to Pref.topWino6 and commits it as
 * TOPW_WINO6.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class TopWino6Listener implements CompoundButton.OnCheckedChangeListener
{
	final TopWinoDialogOpener owner;
	
	TopWino6Listener(TopWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.topWino6		=	b;
		Pref.prefsEditor.putBoolean("TOPW_WINO6", b).commit();
	}
}
