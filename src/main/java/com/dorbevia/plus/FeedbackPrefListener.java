/*
 * Preference click handler that opens an email composer addressed from a string resource. The
 * subject is another resource followed by the app version.
 */
package com.dorbevia.plus;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

final class FeedbackPrefListener implements Preference.OnPreferenceClickListener {
	
	final Pref prefs;
	
	FeedbackPrefListener(Pref prefs) {
		this.prefs = prefs;
	}
	
	@Override
	public final boolean onPreferenceClick(Preference preference) {
		// SENDTO with a mailto URI restricts the handlers to email apps. Launching goes through
		// AppUtils.startIntentSafe.
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.fromParts("mailto", AppUtils.getString(2131231084), null));
		intent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getString(2131231087) + " " + AppUtils.getAppVersion());
		AppUtils.startIntentSafe(intent);
		return true;
	}
}
