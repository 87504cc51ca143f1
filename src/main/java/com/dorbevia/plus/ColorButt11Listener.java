/*
 * Writes the new state of the first box in ColorWinoDialogOpener's dialog to Pref.colorButt11,
 * which seeds that box on the next opening, and commits it as COLR_BUTT11.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt11Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorWinoDialogOpener owner;
	
	ColorButt11Listener(ColorWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
		
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt11	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT11", b).commit();
	}
}
