/*
 * Writes the new state of box ch4 in ColorButtonDialogOpener's dialog to Pref.colorButt4, which
 * seeds that box on the next opening, and commits it as COLR_BUTT4.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class ColorButt4Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorButtonDialogOpener owner;
	
	ColorButt4Listener(ColorButtonDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorButt4	=	b;
		Pref.prefsEditor.putBoolean("COLR_BUTT4", b).commit();
	}
}
