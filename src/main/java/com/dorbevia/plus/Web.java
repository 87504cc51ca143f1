/*
 * Browser screen whose state lives in statics shared with TabManager and the listeners. tabs is
 * the source of truth: each WebTab owns one WebView, the list rows mirror tabs by index, and only
 * currentWebView sits in webContainer. Any change to tabs must be followed by refreshTabList or
 * updateTabs, and selection mode keeps selectedTabs and the row ticks in step.
 */
package com.dorbevia.plus;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorbevia.plus.core.TabManager;
import com.dorbevia.plus.core.WebTab;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The browser: one WebView a tab, the list of open tabs below it, and a selection mode over that
 * list. It opens the URL of its starting intent.
 */
public class Web extends Activity implements Animation.AnimationListener {
	
	/**
	 * Mode of the toolbar while selection mode is on.
	 */
	public static final class ToolbarState {
		public int mode;
	}
	
	/**
	 * onDestroy clears only instance; activity keeps the last created screen.
	 */
	public static Web instance, activity;
	public static ArrayList<WebTab> tabs, selectedTabs;
	public static ListView tabList;
	/**
	 * animating tracks the toolbar animation; DownloadHelper passes modeE and backUp on to
	 * AEditor.
	 */
	public static boolean selectionActive, animating, modeE, backUp;
	public static View toolbar;
	public static Animation toolbarAnim;
	public static ToolbarState toolbarState;
	public static WebView currentWebView;
	public static FrameLayout webContainer;
	public static int progress, pendingMode;
	public static ImageView progressView;
	/**
	 * Pref.screenWidth by one pixel, drawn on through progressCanvas with bgPaint and barPaint.
	 */
	public static Bitmap progressBitmap;
	public static Canvas progressCanvas;
	public static Paint bgPaint, barPaint;
	/**
	 * Keyed by AppUtils.urlToFileName, so tabs on one host share an icon.
	 */
	public static Map<String, Bitmap> iconCache;
	public static String cookieUrl, pendingUrl;
	static ActionMode actionMode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = activity = this;
		Pref.loadSettings(this);
		setContentView(R.layout.web);
		toolbar = findViewById(R.id.toolbar);
		progressView = (ImageView) findViewById(R.id.progress);
		webContainer = (FrameLayout) findViewById(R.id.web_container);
		tabList = (ListView) findViewById(R.id.tab_list);
		// Rows are tab URLs; the multiple-choice layout shows the ticks of selection mode.
		tabList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice));
		tabList.setOnItemClickListener(new WebHistoryItemClickListener(this));
		tabList.setOnItemLongClickListener(new WebTabLongClickListener());
		toolbarAnim = new AlphaAnimation(0.0f, 1.0f);
		toolbarAnim.setDuration(300);
		toolbarState = new ToolbarState();
		progressBitmap = Bitmap.createBitmap(Pref.screenWidth, 1, Bitmap.Config.ARGB_8888);
		progressCanvas = new Canvas(progressBitmap);
		bgPaint = new Paint();
		bgPaint.setColor(0xFFE0E0E0);
		barPaint = new Paint();
		barPaint.setColor(0xFF1565C0);
		iconCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
		tabs = new ArrayList<WebTab>();
		selectedTabs = new ArrayList<WebTab>();
		// Needs tabList and toolbarAnim to exist already, because it clears the list and sets the
		// animation listener.
		clearMenuState();
		// With no data URI the pending URL is about:blank; the refresh posted below runs only
		// after onCreate returns.
		pendingUrl = (getIntent().getDataString() == null) ? "about:blank" : getIntent().getDataString();
		// newWebView also adds the first tab, so tabs holds one entry after this.
		currentWebView = newWebView();
		webContainer.addView(currentWebView);
		webContainer.post(new WebRefreshRunnable());
	}
	
	@Override
	protected void onDestroy() {
		if (instance == this) instance = null;
		super.onDestroy();
	}
	
	public static WebView newWebView() {
		WebView view = new WebView(activity);
		view.setWebChromeClient(new WebIconChromeClient(view));
		view.setDownloadListener(new WebDownloadListener(view));
		view.setOnTouchListener(new FocusTouchListener());
		tabs.add(new WebTab("about:blank", view));
		refreshTabList();
		return view;
	}
	
	/**
	 * Loads url in the shown tab. Its icon comes from iconCache, or from the cache folder.
	 */
	public void loadUrl(String url) {
		WebTab tab = tabOf(currentWebView);
		tab.url = url;
		String name = AppUtils.urlToFileName(url);
		File file = new File(getCacheDir(), name);
		// On a cache miss, a file of that name in the cache folder is read on a BitmapLoadThread;
		// until then icon stays null.
		tab.icon = iconCache.get(name);
		if ((tab.icon == null) && file.exists()) new BitmapLoadThread(tab, file, name).start();
		currentWebView.loadUrl(url);
		showTab(tab);
		refreshTabList();
	}
	
	/**
	 * Shows the tab of url; while selectionActive is on it ticks or unticks it instead.
	 */
	public static void openUrl(String url) {
		WebTab tab = TabManager.findTab(url);
		// URLs must match exactly and the first matching tab wins; an unknown URL does nothing.
		if (tab == null) return;
		if (selectionActive) {
			// remove returns false for an unselected tab, so one call unticks a selected tab or
			// ticks an unselected one.
			if (!selectedTabs.remove(tab)) selectedTabs.add(tab);
			updateSelection();
		} else showTab(tab);
	}
	
	public static void showTab(WebTab tab) {
		if (tab.webView != currentWebView) {
			webContainer.removeAllViews();
			// tabOf is null when the shown tab was just closed, and its destroyed view is then not
			// paused.
			if (tabOf(currentWebView) != null) currentWebView.onPause();
			currentWebView = tab.webView;
			currentWebView.onResume();
			webContainer.addView(currentWebView);
		}
		cookieUrl = tab.url;
		ActionBar bar = activity.getActionBar();
		if (bar != null) {
			bar.setTitle(tab.url);
			// Without an icon, the bar keeps the previous tab's icon.
			if (tab.icon != null) bar.setIcon(new BitmapDrawable(activity.getResources(), tab.icon));
		}
	}
	
	/**
	 * Brings the screen in line with the open tabs: with none left Web closes, a closed shown tab
	 * gives way to the first one.
	 */
	public static void updateTabs() {
		if (tabs.isEmpty()) {
			// Posted so that the close happens after the current call finishes.
			webContainer.post(new WebCloseRunnable(activity));
			return;
		}
		// Example: closing the shown tab of three shows whichever tab is now first in tabs.
		if (tabOf(currentWebView) == null) showTab(tabs.get(0));
		refreshTabList();
	}
	
	public static void refreshTabList() {
		ArrayAdapter<String> adapter = (ArrayAdapter<String>) tabList.getAdapter();
		// Rebuilt from tabs each time, so row i is tabs.get(i).
		adapter.clear();
		for (WebTab tab : tabs) adapter.add(tab.url);
		updateSelection();
	}
	
	/**
	 * Ticks exactly the rows of the selected tabs.
	 */
	public static void updateSelection() {
		// Covers every row, so the ticks of tabs that are no longer selected are cleared too.
		for (int i = 0; i < tabs.size(); i++) tabList.setItemChecked(i, selectedTabs.contains(tabs.get(i)));
	}
	
	static void startSelection(int position) {
		selectedTabs.clear();
		// The long-pressed row's tab becomes the only selection; selectionActive is left as it
		// was.
		selectedTabs.add(tabs.get(position));
		tabList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		actionMode = activity.startActionMode(new WebActionModeCallback());
		updateSelection();
	}
	
	public static void finishSelection() {
		if (actionMode != null) actionMode.finish();
	}
	
	public static void clearMenuState() {
		actionMode = null;
		selectionActive = false;
		resetToolbar();
		// Cleared before the mode becomes none, so no row stays ticked.
		tabList.clearChoices();
		tabList.setChoiceMode(ListView.CHOICE_MODE_NONE);
	}
	
	public static void handleModeMenuItem() {
		selectionActive = !selectionActive;
	}
	
	/**
	 * Ends any toolbar animation, with Web tracking it again in animating.
	 */
	public static void resetToolbar() {
		toolbarAnim.setAnimationListener(activity);
		toolbar.clearAnimation();
		animating = false;
	}
	
	public static void closeCurrentTab() {
		TabManager.closeTabs(Collections.singletonList(tabOf(currentWebView)));
	}
	
	static WebTab tabOf(WebView view) {
		// Compared by identity: the tab that owns this exact WebView, or else null.
		for (WebTab tab : tabs) if (tab.webView == view) return tab;
		return null;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		animating = true;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		animating = false;
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
