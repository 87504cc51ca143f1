/*
 * Writes the new state of box ch3 in ColorButtonDialogOpener's dialog to Pref.colorButt3, which
 * seeds that box on the next opening, and commits it as COLR_BUTT3.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt3Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorButtonDialogOpener owner;
	
	ColorButt3Listener(ColorButtonDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt3	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT3", b).commit();
	}
}
