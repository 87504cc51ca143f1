package com.dorbevia.plus;

/**
 * Posted 100 ms after a successful rename; run() refreshes the current AEditor instance.
 */
final class EditorRefreshTask implements Runnable
{
	final RenameFileThread owner;
	
	EditorRefreshTask(RenameFileThread owner)
	{
		this.owner	=	owner;
	}
	
	public final void run()
	{
		AEditor.refreshEditor(AEditor.instance);
	}
}
