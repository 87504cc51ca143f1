/*
 * Writes the new state of box ch1 in ColorButtonDialogOpener's dialog to Pref.colorButt1, which
 * seeds that box on the next opening, and commits it as COLR_BUTT1.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt1Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorButtonDialogOpener owner;
	
	ColorButt1Listener(ColorButtonDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt1	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT1", b).commit();
	}
}
