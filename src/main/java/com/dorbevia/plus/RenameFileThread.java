/*
 * Renames AEditor.currentFile to newPath off the UI thread; only on success is an
 * EditorRefreshTask posted through inputField, 100 ms later, back onto the UI thread.
 */
package com.dorbevia.plus;

import java.io.File;

final class RenameFileThread extends Thread 
{
	final AEditor editor;
	private final String newPath;

	RenameFileThread(AEditor editor, String newPath) 
	{
		super();
		this.editor	=	editor;
		this.newPath	=	newPath;	
	}
    public final void run()
    {
    	if(AEditor.currentFile.renameTo(new File(newPath)))AEditor.inputField.postDelayed(new EditorRefreshTask(this), 100);
    }
}
