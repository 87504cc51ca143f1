/*
 * Each click starts a new ExportThread, so the export runs off the UI thread.
 */
package com.dorbevia.plus;

import android.view.View;

final class ExportClickListener implements View.OnClickListener
{
	final Pref pref;
	
	ExportClickListener(Pref pref)
	{
		this.pref			=	pref;
	}
	public final void onClick(View view)
	{
		(new ExportThread(this)).start();
	}
}
