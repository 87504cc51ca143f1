/*
 * Writes the new state of box ch2 in ColorButtonDialogOpener's dialog to Pref.colorButt2, which
 * seeds that box on the next opening, and commits it as COLR_BUTT2.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt2Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorButtonDialogOpener owner;
	
	ColorButt2Listener(ColorButtonDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt2	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT2", b).commit();
	}
}
