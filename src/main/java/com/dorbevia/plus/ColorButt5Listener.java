/*
 * Writes the new state of box ch5 in ColorButtonDialogOpener's dialog to Pref.colorButt5, which
 * seeds that box on the next opening, and commits it as COLR_BUTT5.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt5Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorButtonDialogOpener owner;
	
	ColorButt5Listener(ColorButtonDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt5	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT5", b).commit();
	}
}
