/*
 * Writes the state of box ch3, labelled Next_3 and shown only on API 9 to 19, to Pref.downNext4,
 * committing DOWN_NEXT4.
 */
package com.dorbevia.plus;

import android.widget.CompoundButton;

final class DownNext4Listener implements CompoundButton.OnCheckedChangeListener
{
	final DownNextDialogOpener owner;
	DownNext4Listener(DownNextDialogOpener owner)
	{
		this.owner	=	owner;
	}
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean b)
	{
		Pref.downNext4	=	b;
		Pref.prefsEditor.putBoolean("DOWN_NEXT4", b).commit();
	}
}
