/*
 * Opens a six-checkbox dialog under the NOTE_TITLE heading for the noteWino1 to noteWino6 flags.
 * Each box gets the label, stored flag and listener of one number, but the boxes show them in the
 * order 1, 3, 4, 2, 5, 6; to move an option, change its setText, setChecked and listener lines
 * together.
 */
package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

final class NoteWinoDialogOpener implements Preference.OnPreferenceClickListener
{
	final Pref pref;
	
	NoteWinoDialogOpener(Pref pref)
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
		// Seeded before the listeners below are attached, so opening the dialog commits nothing.
		ch1.setChecked(Pref.noteWino1);
		ch2.setChecked(Pref.noteWino3);
		ch3.setChecked(Pref.noteWino4);
		ch4.setChecked(Pref.noteWino2);
		ch5.setChecked(Pref.noteWino5);
		ch6.setChecked(Pref.noteWino6);
		ch1.setOnCheckedChangeListener(new NoteWino1Listener(this));
		ch2.setOnCheckedChangeListener(new NoteWino3Listener(this));
		ch3.setOnCheckedChangeListener(new NoteWino4Listener(this));
		ch4.setOnCheckedChangeListener(new NoteWino2Listener(this));
		ch5.setOnCheckedChangeListener(new NoteWino5Listener(this));
		ch6.setOnCheckedChangeListener(new NoteWino6Listener(this));
		// TopWinoDialogOpener builds the same labels and title over the topWino flags.
		DialogHelper.showCustomDialog(R.string.NOTE_TITLE, Root);
		return true;
	}
}
