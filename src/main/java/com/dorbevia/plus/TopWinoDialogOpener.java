package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

/**
 * Reuses the NOTE_WINO labels and NOTE_TITLE, but binds the topWino fields stored under TOPW_WINO
 * keys.
 */
final class TopWinoDialogOpener implements Preference.OnPreferenceClickListener
{
	final Pref pref;
	
	TopWinoDialogOpener(Pref pref)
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
		// Labels follow the same box order as the note dialog, so ch2 shows NOTE_WINO_3 and binds
		// topWino3.
		pp.setText(R.string.NOTE_WINO_1);
		pq.setText(R.string.NOTE_WINO_3);
		pr.setText(R.string.NOTE_WINO_4);
		ps.setText(R.string.NOTE_WINO_2);
		pt.setText(R.string.NOTE_WINO_5);
		pu.setText(R.string.NOTE_WINO_6);
		pp.setChecked(Pref.topWino1);
		pq.setChecked(Pref.topWino3);
		pr.setChecked(Pref.topWino4);
		ps.setChecked(Pref.topWino2);
		pt.setChecked(Pref.topWino5);
		pu.setChecked(Pref.topWino6);
		// Listeners are attached after setChecked, so restoring saved state writes nothing back.
		pp.setOnCheckedChangeListener(new TopWino1Listener(this));
		pq.setOnCheckedChangeListener(new TopWino3Listener(this));
		pr.setOnCheckedChangeListener(new TopWino4Listener(this));
		ps.setOnCheckedChangeListener(new TopWino2Listener(this));
		pt.setOnCheckedChangeListener(new TopWino5Listener(this));
		pu.setOnCheckedChangeListener(new TopWino6Listener(this));
		DialogHelper.showCustomDialog(R.string.NOTE_TITLE, Root);
		return true;
	}
}
