/*
 * Builds alert dialogs on Pref.activity and keeps the latest one in a static field, so that button
 * listeners can close it through dismissDialog. showPresetDialog picks one of six fixed layouts by
 * number. showCustomDialog wraps a caller's view with a title and one dismiss button. Both do
 * nothing when Pref.activity is null or finishing.
 */
package com.dorbevia.plus;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

final class DialogHelper {
	
	/**
	 * Holds the most recently shown dialog, or null after a dismissal or a failed show. Only this
	 * dialog can be reached through dismissDialog.
	 */
	private static AlertDialog dialog;
	
	public static void dismissDialog() {
		// Errors from dismiss are swallowed. The field is cleared either way, so a repeated call
		// does nothing.
		if (dialog != null) try {
			dialog.dismiss();
		} catch (Throwable t) {}
		dialog = null;
	}
	
	/**
	 * Returns false and leaves the field null if show throws; callers rely on this before touching
	 * the dialog.
	 */
	private static boolean showBuilder(AlertDialog.Builder builder) {
		try {
			dialog = builder.show();
			return true;
		} catch (Throwable t) {
			dialog = null;
		}
		return false;
	}
	
	public static void showPresetDialog(int type) {
		if ((Pref.activity != null) && !Pref.activity.isFinishing()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(Pref.activity);
			// A type outside 1 to 6 matches no case, so nothing is shown.
			switch (type) {
			// Cases 1 to 4 are non-cancelable and share a title and button. Only the message
			// differs, along with the listener, which turns off one Pref.autoClear flag and
			// reloads settings.
			case 1:
				builder.setCancelable(false);
				builder.setTitle(2131230886);
				builder.setMessage(2131230980);
				builder.setPositiveButton(2131230950, new ResetAutoClearDataListener());
				showBuilder(builder);
				break;
			case 2:
				builder.setCancelable(false);
				builder.setTitle(2131230886);
				builder.setMessage(2131230955);
				builder.setPositiveButton(2131230950, new ResetAutoClearCacheListener());
				showBuilder(builder);
				break;
			case 3:
				builder.setCancelable(false);
				builder.setTitle(2131230886);
				builder.setMessage(2131230979);
				builder.setPositiveButton(2131230950, new ResetAutoClearHistoryListener());
				showBuilder(builder);
				break;
			case 4:
				builder.setCancelable(false);
				builder.setTitle(2131230886);
				builder.setMessage(2131231042);
				builder.setPositiveButton(2131230950, new ResetAutoClearBgListener());
				showBuilder(builder);
				break;
			// Cases 5 and 6 are cancelable yes/no prompts with no title. The message is centered
			// only after showBuilder succeeds, because dialog is null otherwise.
			case 5:
				builder.setCancelable(true);
				builder.setMessage(2131230916);
				builder.setPositiveButton(2131230771, new ClearPrefsConfirmListener());
				builder.setNegativeButton(2131230772, new CancelDialogListener());
				if (showBuilder(builder)) ((TextView)dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
				break;
			case 6:
				builder.setCancelable(true);
				builder.setMessage(2131231045);
				builder.setPositiveButton(2131230771, new ExportCacheConfirmListener());
				builder.setNegativeButton(2131230772, new CancelDialogListener2());
				if (showBuilder(builder)) ((TextView)dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
				break;
			}
		}
	}
	
	/**
	 * Shows a caller-built view under a title resource, with one button that closes it through
	 * DismissDialogListener.
	 */
	public static void showCustomDialog(int title, View view) {
		if ((Pref.activity != null) && !Pref.activity.isFinishing()) {
			final AlertDialog.Builder ab = new AlertDialog.Builder(Pref.activity);
			ab.setCancelable(true);
			ab.setView(view);
			ab.setTitle(title);
			ab.setPositiveButton(2131230950, new DismissDialogListener());
			showBuilder(ab);
		}
	}
}
