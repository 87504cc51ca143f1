/*
 * Opens the dialog for the four colorWini flags, shown as two pairs, ch1 with ch2 and ch3 with
 * ch4, while ch5 and ch6 are hidden. The four visible boxes get the BGCOLWINI_0 to BGCOLWINI_3
 * labels and their stored states, then listeners that each hold the opposite box of their pair.
 */
package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

final class ColorWiniDialogOpener implements Preference.OnPreferenceClickListener
{
	final Pref pref;
	
	ColorWiniDialogOpener(Pref pref)
	{
		this.pref	=	pref;
	}
	public final boolean onPreferenceClick(Preference ht)
	{
		View Root	=	pref.getLayoutInflater().inflate(R.layout.dialog, null);
		CheckBox ch1	=	(CheckBox) Root.findViewById(R.id.ch1);
		CheckBox ch2	=	(CheckBox) Root.findViewById(R.id.ch2);
		CheckBox ch3	=	(CheckBox) Root.findViewById(R.id.ch3);
		CheckBox ch4	=	(CheckBox) Root.findViewById(R.id.ch4);
		CheckBox ch5	=	(CheckBox) Root.findViewById(R.id.ch5);
		CheckBox ch6	=	(CheckBox) Root.findViewById(R.id.ch6);
		// The two unused boxes are GONE, so they take no space.
		ch5.setVisibility(View.GONE);
		ch6.setVisibility(View.GONE);
		ch1.setText(R.string.BGCOLWINI_0);
		ch2.setText(R.string.BGCOLWINI_1);
		ch3.setText(R.string.BGCOLWINI_2);
		ch4.setText(R.string.BGCOLWINI_3);
		// Seeding happens before any listener is attached, so if both flags of a pair are stored
		// true, both boxes show checked when the dialog opens.
		ch1.setChecked(Pref.colorWini1);
		ch2.setChecked(Pref.colorWini2);
		ch3.setChecked(Pref.colorWini3);
		ch4.setChecked(Pref.colorWini4);
		// Each listener gets the partner box of its pair so the two stay mutually exclusive
		ch1.setOnCheckedChangeListener(new ColorWini1Listener(this, ch2));
		// ColorWini2Listener receives ch1, so toggling either box of the first pair also flips the
		// other.
		ch2.setOnCheckedChangeListener(new ColorWini2Listener(this, ch1));
		ch3.setOnCheckedChangeListener(new Wini3CheckListener(this, ch4));
		ch4.setOnCheckedChangeListener(new Wini4CheckListener(this, ch3));
		DialogHelper.showCustomDialog(R.string.BGCOLWINI, Root);
		return true;
	}
}
