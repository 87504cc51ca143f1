package com.dorbevia.plus;

final class EditorRefreshTask implements Runnable {
	
	final RenameFileThread owner;
	
	EditorRefreshTask(RenameFileThread owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		// Refreshes the current AEditor instance. owner is not read here.
		AEditor.refreshEditor(AEditor.instance);
	}
}
