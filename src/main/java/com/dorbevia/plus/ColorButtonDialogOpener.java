/*
 * Opens a six-checkbox dialog for the colorButt1 to colorButt6 flags when the preference is
 * clicked. Each click inflates a fresh copy of the shared dialog layout, labels boxes ch1 to ch6
 * with BGCOLBUTT_0 to BGCOLBUTT_5, seeds each box from its static Pref field, and attaches a
 * listener per box that writes changes back to that same field and to the stored preferences.
 */
package com.dorbevia.plus;

import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;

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
		CheckBox ch1	=	(CheckBox) Root.findViewById(R.id.ch1);
		CheckBox ch2	=	(CheckBox) Root.findViewById(R.id.ch2);
		CheckBox ch3	=	(CheckBox) Root.findViewById(R.id.ch3);
		CheckBox ch4	=	(CheckBox) Root.findViewById(R.id.ch4);
		CheckBox ch5	=	(CheckBox) Root.findViewById(R.id.ch5);
		CheckBox ch6	=	(CheckBox) Root.findViewById(R.id.ch6);
		ch1.setText(R.string.BGCOLBUTT_0);
		ch2.setText(R.string.BGCOLBUTT_1);
		ch3.setText(R.string.BGCOLBUTT_2);
		ch4.setText(R.string.BGCOLBUTT_3);
		ch5.setText(R.string.BGCOLBUTT_4);
		ch6.setText(R.string.BGCOLBUTT_5);
		// States are set before any listener is attached, so seeding the boxes does not fire the
		// listeners and re-commit the stored values.
		ch1.setChecked(Pref.colorButt1);
		ch2.setChecked(Pref.colorButt2);
		ch3.setChecked(Pref.colorButt3);
		ch4.setChecked(Pref.colorButt4);
		ch5.setChecked(Pref.colorButt5);
		ch6.setChecked(Pref.colorButt6);
		ch1.setOnCheckedChangeListener(new ColorButt1Listener(this));
		ch2.setOnCheckedChangeListener(new ColorButt2Listener(this));
		ch3.setOnCheckedChangeListener(new ColorButt3Listener(this));
		ch4.setOnCheckedChangeListener(new ColorButt4Listener(this));
		ch5.setOnCheckedChangeListener(new ColorButt5Listener(this));
		ch6.setOnCheckedChangeListener(new ColorButt6Listener(this));
		DialogHelper.showCustomDialog(R.string.BGCOLBUTT, Root);
		// Returning true tells the preference framework the click has been handled.
		return true;
	}
}
