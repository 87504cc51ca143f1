/*
 * Writes the new state of the second box in ColorWinoDialogOpener's dialog to Pref.colorButt12,
 * which seeds that box on the next opening, and commits it as COLR_BUTT12.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt12Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorWinoDialogOpener owner;
	ColorButt12Listener(ColorWinoDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt12	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT12", b).commit();
	}
}
