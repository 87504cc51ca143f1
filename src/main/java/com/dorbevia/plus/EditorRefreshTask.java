package com.dorbevia.plus;

/**
 * Posted 100 ms after a successful rename; run() performs no work.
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
	}
}
