/*
 * Writes the state of box ch1 in TopWinoDialogOpener's dialog to Pref.topWino1 and commits it as
 * TOPW_WINO1.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class TopWino1Listener implements CompoundButton.OnCheckedChangeListener
{
	final TopWinoDialogOpener owner;
	
	TopWino1Listener(TopWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.topWino1		=	b;
		Pref.prefsEditor.putBoolean("TOPW_WINO1", b).commit();
	}
}
