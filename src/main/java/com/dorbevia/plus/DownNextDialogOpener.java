package com.dorbevia.plus;

import android.os.Build;
import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

/**
 * Opens the shared six-box dialog for the DOWN_NEXT options; only five boxes are used.
 */
final class DownNextDialogOpener implements Preference.OnPreferenceClickListener
{
	final Pref pref;
	
	DownNextDialogOpener(Pref pref)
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
		// 8 is View.GONE, so the sixth box takes no space.
		pu.setVisibility(8);
		// The third option is only offered on API levels 9 to 19
		if(Build.VERSION.SDK_INT < 0x00000009 || Build.VERSION.SDK_INT > 0x00000013)pr.setVisibility(8);
		pp.setText(R.string.Next_1);
		pq.setText(R.string.Next_2);
		pr.setText(R.string.Next_3);
		ps.setText(R.string.Next_4);
		pt.setText(R.string.Next_5);
		pp.setChecked(Pref.downNext1);
		pq.setChecked(Pref.downNext2);
		// Box ch3 shows Next_3 but is bound to downNext4, ch4 to downNext5 and ch5 to downNext3;
		// the listeners below keep the same mapping.
		pr.setChecked(Pref.downNext4);
		ps.setChecked(Pref.downNext5);
		pt.setChecked(Pref.downNext3);
		// Listeners are attached after setChecked, so restoring saved state writes nothing back.
		pp.setOnCheckedChangeListener(new DownNext1Listener(this));
		pq.setOnCheckedChangeListener(new DownNext2Listener(this));
		pr.setOnCheckedChangeListener(new DownNext4Listener(this));
		ps.setOnCheckedChangeListener(new DownNext5Listener(this));
		pt.setOnCheckedChangeListener(new DownNext3Listener(this));
		DialogHelper.showCustomDialog(R.string.Next_0, Root);
		return true;
	}
}
