/*
 * Exports on its own thread to Pref.folderPath plus "/" plus the DWNLONCE string plus ".txt"
 * (folder /sdcard/d and string list give /sdcard/d/list.txt), then toasts success or failure.
 */
package com.dorbevia.plus;

final class ExportThread extends Thread 
{
	final ExportClickListener owner;

	ExportThread(ExportClickListener owner) 
	{
		super();
		this.owner	=	owner;	
	}
    public final void run()
    {
    	if(AppHolder.exporter.exportTo(Pref.folderPath + "/" + AppUtils.getString(R.string.DWNLONCE) + ".txt")) AppUtils.showToast(R.string.STS_EXPO_SUC);
    	else AppUtils.showToast(R.string.STS_EXPO_FAIL);
    }
}
