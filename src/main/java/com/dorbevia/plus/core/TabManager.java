/*
 * Keeps a caller's selected list and a ListView's ticks in step, both indexed by position in
 * Web.tabs. The reading helpers combine ticks with the list, and the writing helpers change both
 * at once. Closing removes tabs, destroys their WebViews and lets Web repair the screen.
 */
package com.dorbevia.plus.core;

import android.widget.ListView;

import com.dorbevia.plus.Web;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab lookups and the selection rules of the tab list. Row i of the list is Web.tabs.get(i).
 */
public final class TabManager {
	
	public static WebTab findTab(String url) {
		for (WebTab tab : Web.tabs) if (tab.url.equals(url)) return tab;
		return null;
	}
	
	/**
	 * The selected tabs whose rows are ticked.
	 */
	public static ArrayList<WebTab> filterSelected(ListView list, List<WebTab> selected) {
		ArrayList<WebTab> kept = new ArrayList<WebTab>();
		// Tabs that are ticked but not selected, and tabs that are selected but not ticked, are
		// left out.
		for (int i = 0; i < Web.tabs.size(); i++) if (list.isItemChecked(i) && selected.contains(Web.tabs.get(i))) kept.add(Web.tabs.get(i));
		return kept;
	}
	
	/**
	 * Ticks and selects every row, or with all false only the rows shown on screen.
	 */
	public static void selectTabs(ListView list, List<WebTab> selected, boolean all) {
		setTicks(list, selected, all, true);
	}
	
	public static void deselectTabs(ListView list, List<WebTab> selected, boolean all) {
		setTicks(list, selected, all, false);
	}
	
	/**
	 * The tabs whose rows are not ticked.
	 */
	public static ArrayList<WebTab> invertSelection(ListView list) {
		ArrayList<WebTab> inverted = new ArrayList<WebTab>();
		for (int i = 0; i < Web.tabs.size(); i++) if (!list.isItemChecked(i)) inverted.add(Web.tabs.get(i));
		return inverted;
	}
	
	public static void closeTabs(List<WebTab> selected) {
		// A copy is iterated, so selected may be Web.tabs itself without breaking the loop.
		for (WebTab tab : new ArrayList<WebTab>(selected)) {
			Web.tabs.remove(tab);
			tab.webView.destroy();
		}
		Web.updateTabs();
	}
	
	private static void setTicks(ListView list, List<WebTab> selected, boolean all, boolean ticked) {
		int first = all ? 0 : list.getFirstVisiblePosition();
		// Example: with 10 tabs, rows 3 to 7 shown and all false, the range is 3..7; last is
		// capped at the last tab.
		int last = all ? Web.tabs.size() - 1 : Math.min(list.getLastVisiblePosition(), Web.tabs.size() - 1);
		for (int i = first; i <= last; i++) {
			WebTab tab = Web.tabs.get(i);
			// Removing first keeps each tab in selected at most once.
			selected.remove(tab);
			if (ticked) selected.add(tab);
			list.setItemChecked(i, ticked);
		}
	}
}
