/*
 * Writes the state of box ch4 in TopWinoDialogOpener's dialog to Pref.topWino2 and commits it as
 * TOPW_WINO2.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class TopWino2Listener implements CompoundButton.OnCheckedChangeListener
{
	final TopWinoDialogOpener owner;
	TopWino2Listener(TopWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.topWino2		=	b;
		Pref.prefsEditor.putBoolean("TOPW_WINO2", b).commit();
	}
}
