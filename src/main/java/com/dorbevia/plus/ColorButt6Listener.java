/*
 * Writes the new state of box ch6 in ColorButtonDialogOpener's dialog to Pref.colorButt6, which
 * seeds that box on the next opening, and commits it as COLR_BUTT6.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt6Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorButtonDialogOpener owner;
	
	ColorButt6Listener(ColorButtonDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt6	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT6", b).commit();
	}
}
