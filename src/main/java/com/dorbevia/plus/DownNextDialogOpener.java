/*
 * Opens the dialog for the five downNext flags when the preference is clicked, using five of the
 * shared layout's six boxes. Boxes and flags do not line up by number: ch3 carries downNext4, ch4
 * carries downNext5 and ch5 carries downNext3, each with the matching listener. Labels follow box
 * order, so the Next_3 label sits beside the downNext4 flag.
 */
package com.dorbevia.plus;

import android.os.Build;
import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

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
		CheckBox ch1	=	(CheckBox) Root.findViewById(R.id.ch1);
		CheckBox ch2	=	(CheckBox) Root.findViewById(R.id.ch2);
		CheckBox ch3	=	(CheckBox) Root.findViewById(R.id.ch3);
		CheckBox ch4	=	(CheckBox) Root.findViewById(R.id.ch4);
		CheckBox ch5	=	(CheckBox) Root.findViewById(R.id.ch5);
		CheckBox ch6	=	(CheckBox) Root.findViewById(R.id.ch6);
		// The sixth box is GONE, so it takes no space.
		ch6.setVisibility(View.GONE);
		// The third option is only offered on API levels 9 to 19
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD || Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)ch3.setVisibility(View.GONE);
		ch1.setText(R.string.Next_1);
		ch2.setText(R.string.Next_2);
		ch3.setText(R.string.Next_3);
		ch4.setText(R.string.Next_4);
		ch5.setText(R.string.Next_5);
		ch1.setChecked(Pref.downNext1);
		ch2.setChecked(Pref.downNext2);
		// On API levels outside 9 to 19, ch3 is GONE but still seeded and wired, so downNext4
		// cannot be changed there and keeps its stored value.
		ch3.setChecked(Pref.downNext4);
		ch4.setChecked(Pref.downNext5);
		ch5.setChecked(Pref.downNext3);
		ch1.setOnCheckedChangeListener(new DownNext1Listener(this));
		ch2.setOnCheckedChangeListener(new DownNext2Listener(this));
		ch3.setOnCheckedChangeListener(new DownNext4Listener(this));
		ch4.setOnCheckedChangeListener(new DownNext5Listener(this));
		ch5.setOnCheckedChangeListener(new DownNext3Listener(this));
		// Boxes are seeded before listeners are attached, so opening the dialog commits nothing.
		DialogHelper.showCustomDialog(R.string.Next_0, Root);
		return true;
	}
}
