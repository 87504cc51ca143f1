/*
 * Writes the new state of the third box in ColorWinoDialogOpener's dialog to Pref.colorButt13,
 * which seeds that box on the next opening, and commits it as COLR_BUTT13.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt13Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorWinoDialogOpener owner;
	
	ColorButt13Listener(ColorWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt13	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT13", b).commit();
	}
}
