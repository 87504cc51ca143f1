package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

/**
 * Four boxes in two pairs, ch1 with ch2 and ch3 with ch4; ch5 and ch6 are hidden.
 */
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
		CheckBox pp	=	(CheckBox) Root.findViewById(R.id.ch1);
		CheckBox pq	=	(CheckBox) Root.findViewById(R.id.ch2);
		CheckBox pr	=	(CheckBox) Root.findViewById(R.id.ch3);
		CheckBox ps	=	(CheckBox) Root.findViewById(R.id.ch4);
		CheckBox pt	=	(CheckBox) Root.findViewById(R.id.ch5);
		CheckBox pu	=	(CheckBox) Root.findViewById(R.id.ch6);
		// 8 is View.GONE, so the two unused boxes take no space.
		pt	.	setVisibility(8);
		pu	.	setVisibility(8);
		pp.setText(R.string.BGCOLWINI_0);
		pq.setText(R.string.BGCOLWINI_1);
		pr.setText(R.string.BGCOLWINI_2);
		ps.setText(R.string.BGCOLWINI_3);
		// Saved values are applied before the listeners attach, so opening the dialog neither
		// rewrites them nor flips partners.
		pp.setChecked(Pref.colorWini1);
		pq.setChecked(Pref.colorWini2);
		pr.setChecked(Pref.colorWini3);
		ps.setChecked(Pref.colorWini4);
		// Each listener gets the partner box of its pair so the two stay mutually exclusive
		pp.setOnCheckedChangeListener(new ColorWini1Listener(this, pq));
		pq.setOnCheckedChangeListener(new ColorWini2Listener(this, pp));
		pr.setOnCheckedChangeListener(new Wini3CheckListener(this, ps));
		ps.setOnCheckedChangeListener(new Wini4CheckListener(this, pr));
		DialogHelper.showCustomDialog(R.string.BGCOLWINI, Root);
		return true;
	}
}
