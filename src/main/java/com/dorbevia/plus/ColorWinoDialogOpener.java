/*
 * Opens a three-checkbox dialog for the colorButt11 to colorButt13 flags, reusing the BGCOLBUTT
 * title and the first three labels of ColorButtonDialogOpener's dialog. Boxes ch4 to ch6 of the
 * shared layout are hidden, and each shown box is seeded from its flag before its listener is
 * attached, so opening the dialog commits nothing.
 */
package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

final class ColorWinoDialogOpener implements Preference.OnPreferenceClickListener
{
	final Pref pref;
	
	ColorWinoDialogOpener(Pref pref)
	{
		this.pref	=	pref;
	}
	public final boolean onPreferenceClick(Preference ht)
	{
		View Root	=	pref.getLayoutInflater().inflate(R.layout.dialog, null);
		CheckBox ch1	=	(CheckBox) Root.findViewById(R.id.ch1);
		CheckBox ch2	=	(CheckBox) Root.findViewById(R.id.ch2);
		CheckBox ch3	=	(CheckBox) Root.findViewById(R.id.ch3);
		// These three are only hidden, so they are found as plain Views without a CheckBox cast.
		Root.findViewById(R.id.ch4).setVisibility(View.GONE);
		Root.findViewById(R.id.ch5).setVisibility(View.GONE);
		Root.findViewById(R.id.ch6).setVisibility(View.GONE);
		// Boxes ch4 to ch6 are set to GONE above, so only ch1 to ch3 are shown.
		ch1.setText(R.string.BGCOLBUTT_0);
		ch2.setText(R.string.BGCOLBUTT_1);
		ch3.setText(R.string.BGCOLBUTT_2);
		ch1.setChecked(Pref.colorButt11);
		ch2.setChecked(Pref.colorButt12);
		ch3.setChecked(Pref.colorButt13);
		ch1.setOnCheckedChangeListener(new ColorButt11Listener(this));
		ch2.setOnCheckedChangeListener(new ColorButt12Listener(this));
		ch3.setOnCheckedChangeListener(new ColorButt13Listener(this));
		DialogHelper.showCustomDialog(R.string.BGCOLBUTT, Root);
		return true;
	}
}
