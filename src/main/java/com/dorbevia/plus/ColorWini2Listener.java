/*
 * Handles box ch2 of ColorWiniDialogOpener's dialog, paired with ch1, so after a toggle exactly
 * one of colorWini2 and colorWini1 is true.
 */
package com.dorbevia.plus;

import android.widget.CheckBox;
import android.widget.CompoundButton;

final class ColorWini2Listener implements CompoundButton.OnCheckedChangeListener
{
	final ColorWiniDialogOpener owner;
	private final CheckBox partnerBox;
	
	ColorWini2Listener(ColorWiniDialogOpener owner, CheckBox partnerBox)
	{
		this.owner		=	owner;
		this.partnerBox	=	partnerBox;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.colorWini2	=	b;
		Pref.colorWini1	=	!b;
		// This fires ColorWini1Listener with !b, which sets this box to b again; it already is, so
		// the bounce stops there.
		partnerBox.setChecked(!b);
		Pref.prefsEditor.putBoolean("COLR_WINI2", b).commit();
		Pref.prefsEditor.putBoolean("COLR_WINI1", !b).commit();
	}
}
