/*
 * Opens a six-checkbox dialog for the topWino1 to topWino6 flags, reusing the NOTE_WINO labels and
 * NOTE_TITLE heading of NoteWinoDialogOpener's dialog. As there, the boxes show options in the
 * order 1, 3, 4, 2, 5, 6, with each box's label, flag and listener sharing one number.
 */
package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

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
		CheckBox ch1	=	(CheckBox) Root.findViewById(R.id.ch1);
		CheckBox ch2	=	(CheckBox) Root.findViewById(R.id.ch2);
		CheckBox ch3	=	(CheckBox) Root.findViewById(R.id.ch3);
		CheckBox ch4	=	(CheckBox) Root.findViewById(R.id.ch4);
		CheckBox ch5	=	(CheckBox) Root.findViewById(R.id.ch5);
		CheckBox ch6	=	(CheckBox) Root.findViewById(R.id.ch6);
		ch1.setText(R.string.NOTE_WINO_1);
		ch2.setText(R.string.NOTE_WINO_3);
		ch3.setText(R.string.NOTE_WINO_4);
		ch4.setText(R.string.NOTE_WINO_2);
		ch5.setText(R.string.NOTE_WINO_5);
		ch6.setText(R.string.NOTE_WINO_6);
		// Seeded before listeners are attached, so opening the dialog writes no preferences; ch4
		// shows topWino2.
		ch1.setChecked(Pref.topWino1);
		ch2.setChecked(Pref.topWino3);
		ch3.setChecked(Pref.topWino4);
		ch4.setChecked(Pref.topWino2);
		ch5.setChecked(Pref.topWino5);
		ch6.setChecked(Pref.topWino6);
		ch1.setOnCheckedChangeListener(new TopWino1Listener(this));
		ch2.setOnCheckedChangeListener(new TopWino3Listener(this));
		ch3.setOnCheckedChangeListener(new TopWino4Listener(this));
		ch4.setOnCheckedChangeListener(new TopWino2Listener(this));
		ch5.setOnCheckedChangeListener(new TopWino5Listener(this));
		ch6.setOnCheckedChangeListener(new TopWino6Listener(this));
		DialogHelper.showCustomDialog(R.string.NOTE_TITLE, Root);
		return true;
	}
}
