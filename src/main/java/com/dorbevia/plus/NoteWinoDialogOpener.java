package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

/**
 * Opens the shared six-box dialog for the six noteWino options.
 */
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
		CheckBox pp	=	(CheckBox) Root.findViewById(R.id.ch1);
		CheckBox pq	=	(CheckBox) Root.findViewById(R.id.ch2);
		CheckBox pr	=	(CheckBox) Root.findViewById(R.id.ch3);
		CheckBox ps	=	(CheckBox) Root.findViewById(R.id.ch4);
		CheckBox pt	=	(CheckBox) Root.findViewById(R.id.ch5);
		CheckBox pu	=	(CheckBox) Root.findViewById(R.id.ch6);
		// Each label stays with its field (ch2 shows NOTE_WINO_3 and binds noteWino3), so box
		// order differs from the numbering.
		pp.setText(R.string.NOTE_WINO_1);
		pq.setText(R.string.NOTE_WINO_3);
		pr.setText(R.string.NOTE_WINO_4);
		ps.setText(R.string.NOTE_WINO_2);
		pt.setText(R.string.NOTE_WINO_5);
		pu.setText(R.string.NOTE_WINO_6);
		pp.setChecked(Pref.noteWino1);
		pq.setChecked(Pref.noteWino3);
		pr.setChecked(Pref.noteWino4);
		ps.setChecked(Pref.noteWino2);
		pt.setChecked(Pref.noteWino5);
		pu.setChecked(Pref.noteWino6);
		// Listeners are attached after setChecked, so restoring saved state writes nothing back.
		pp.setOnCheckedChangeListener(new NoteWino1Listener(this));
		pq.setOnCheckedChangeListener(new NoteWino3Listener(this));
		pr.setOnCheckedChangeListener(new NoteWino4Listener(this));
		ps.setOnCheckedChangeListener(new NoteWino2Listener(this));
		pt.setOnCheckedChangeListener(new NoteWino5Listener(this));
		pu.setOnCheckedChangeListener(new NoteWino6Listener(this));
		DialogHelper.showCustomDialog(R.string.NOTE_TITLE, Root);
		return true;
	}
}
