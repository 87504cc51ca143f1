/*
 * Writes the state of box ch5 in TopWinoDialogOpener's dialog to Pref.topWino5 and commits it as
 * TOPW_WINO5.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class TopWino5Listener implements CompoundButton.OnCheckedChangeListener
{
	final TopWinoDialogOpener owner;
	
	TopWino5Listener(TopWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.topWino5		=	b;
		Pref.prefsEditor.putBoolean("TOPW_WINO5", b).commit();
	}
}
