/*
 * Shows a new path value as the preference summary: an empty string shows the path_set_hind text,
 * any other string AppUtils.formatPath's result; returning true accepts the change.
 */
package com.dorbevia.plus;

import android.preference.Preference;

final class SummaryChangeListener implements Preference.OnPreferenceChangeListener
{
	final Pref pref;
	
	SummaryChangeListener(Pref pref)
	{
		this.pref	=	pref;
	}
	public final boolean onPreferenceChange(Preference preference, Object Val)
	{
		preference.setSummary(((String)Val).length() == 0 ? this.pref.getString(R.string.path_set_hind) : AppUtils.formatPath((String)Val));
		return true;
	}
}
