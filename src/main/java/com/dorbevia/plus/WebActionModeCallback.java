/*
 * Runs an action mode that edits the selection in Web.selectedTabs through static Web state and
 * TabManager helpers. Creating the mode shows Web.toolbar with Web.toolbarAnim. Each menu click
 * changes or acts on the selection, then refreshes the tab list. Destroying the mode clears the
 * selection and hides the toolbar.
 */
package com.dorbevia.plus;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dorbevia.plus.core.TabManager;

final class WebActionModeCallback implements ActionMode.Callback {
	
	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		try {
			// The menu resource depends on whether Pref.themeIndex is 0. If inflating fails, false
			// is returned, which cancels the mode.
			mode.getMenuInflater().inflate((Pref.themeIndex == 0) ? 2131558402 : 2131558403, menu);
		} catch (Throwable t) {
			return false;
		}
		if (Web.toolbar != null) {
			// While an animation is running, showing the toolbar is left to
			// ActionModeAnimationListener at animation end. Otherwise the toolbar is reset and
			// shown at once.
			if (Web.animating) Web.toolbarAnim.setAnimationListener(new ActionModeAnimationListener(this));
			else {
				Web.resetToolbar();
				Web.toolbar.setVisibility(View.VISIBLE);
			}
			Web.toolbar.startAnimation(Web.toolbarAnim);
		}
		return true;
	}
	
	@Override
	public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		if (Web.toolbarState != null) {
			Web.toolbarState.mode = 36;
			Web.selectionActive = false;
		}
		return false;
	}
	
	@Override
	public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		switch (item.getItemId()) {
		case 2131296612:
			// Filter item: if filtering leaves nothing selected, the mode ends.
			Web.selectedTabs = TabManager.filterSelected(Web.tabList, Web.selectedTabs);
			if (Web.selectedTabs.size() == 0) Web.finishSelection();
			else Web.updateSelection();
			break;
		case 2131296610:
			TabManager.selectTabs(Web.tabList, Web.selectedTabs, true);
			break;
		case 2131296611:
			TabManager.deselectTabs(Web.tabList, Web.selectedTabs, true);
			break;
		case 2131296614:
			TabManager.closeTabs(Web.selectedTabs);
			Web.finishSelection();
			AppUtils.showMessageRes(2131230805);
			break;
		case 2131296615:
			// Only the first selected entry is downloaded; an empty selection just ends the mode.
			if (Web.selectedTabs.size() != 0) DownloadHelper.startDownload(Web.selectedTabs.get(0));
			Web.finishSelection();
			break;
		case 2131296613:
			Web.selectedTabs = TabManager.invertSelection(Web.tabList);
			Web.updateSelection();
			break;
		case 2131296616:
			TabManager.selectTabs(Web.tabList, Web.selectedTabs, false);
			break;
		case 2131296617:
			TabManager.deselectTabs(Web.tabList, Web.selectedTabs, false);
			break;
		case 2131296600:
			Web.handleModeMenuItem();
			break;
		}
		// Runs for every click, including unknown ids.
		Web.refreshTabList();
		return false;
	}
	
	@Override
	public final void onDestroyActionMode(ActionMode mode) {
		Web.selectedTabs.clear();
		if (Web.toolbar != null) Web.toolbar.setVisibility(View.GONE);
		Web.clearMenuState();
		Web.refreshTabList();
	}
}
