package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

/**
 * Opens the shared six-box dialog; labels BGCOLBUTT_0 to _5 bind in order to colorButt1 to
 * colorButt6.
 */
final class ColorButtonDialogOpener implements Preference.OnPreferenceClickListener
{
	final Pref pref;
	
	ColorButtonDialogOpener(Pref pref)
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
		pp.setText(R.string.BGCOLBUTT_0);
		pq.setText(R.string.BGCOLBUTT_1);
		pr.setText(R.string.BGCOLBUTT_2);
		ps.setText(R.string.BGCOLBUTT_3);
		pt.setText(R.string.BGCOLBUTT_4);
		pu.setText(R.string.BGCOLBUTT_5);
		pp.setChecked(Pref.colorButt1);
		pq.setChecked(Pref.colorButt2);
		pr.setChecked(Pref.colorButt3);
		ps.setChecked(Pref.colorButt4);
		pt.setChecked(Pref.colorButt5);
		pu.setChecked(Pref.colorButt6);
		// Listeners are attached after setChecked, so restoring saved state writes nothing back.
		pp.setOnCheckedChangeListener(new ColorButt1Listener(this));
		pq.setOnCheckedChangeListener(new ColorButt2Listener(this));
		pr.setOnCheckedChangeListener(new ColorButt3Listener(this));
		ps.setOnCheckedChangeListener(new ColorButt4Listener(this));
		pt.setOnCheckedChangeListener(new ColorButt5Listener(this));
		pu.setOnCheckedChangeListener(new ColorButt6Listener(this));
		DialogHelper.showCustomDialog(R.string.BGCOLBUTT, Root);
		return true;
	}
}
