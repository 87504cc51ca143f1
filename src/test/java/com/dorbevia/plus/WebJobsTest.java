/*
 * Exercises the browser activity Web through its static state: the tab list, the shown WebView,
 * the progress bitmap, the icon cache and the selection action mode. Helpers start Web with a VIEW
 * url, fake a page opening a window through the chrome client's onCreateWindow, and run
 * action-mode menu items through a new WebActionModeCallback. threeTabs builds the common setup of
 * three tabs, with the third one shown. Most tests begin with start or threeTabs before reading
 * that state.
 */
package com.dorbevia.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorbevia.plus.core.WebTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
	
	private static ActivityController<Web> start(String url) {
		// setup runs create, start and resume, so the tab for url exists when this returns.
		return Robolectric.buildActivity(Web.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
	}
	
	private static WebChromeClient chrome(WebView view) {
		return shadowOf(view).getWebChromeClient();
	}
	
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * The page of the shown tab opens a window, which the engine then loads with url.
	 */
	private static boolean openWindow(String url) {
		WebView opener = Web.currentWebView;
		// The message carries a WebViewTransport the way the engine passes one, and Web must place
		// its new WebView in it; idling lets any work that Web posts finish.
		Message message = Message.obtain(new Handler(Looper.getMainLooper()));
		WebView.WebViewTransport transport = opener.new WebViewTransport();
		message.obj = transport;
		chrome(opener).onCreateWindow(opener, false, true, message);
		idle();
		// If the shown WebView is unchanged, Web refused the window, as it does with
		// multiWindowEnabled false.
		if (Web.currentWebView == opener) return false;
		assertSame(Web.currentWebView, transport.getWebView());
		// Loading through Web.instance gives the new tab its url, in the way the engine would load
		// it after receiving the transport.
		Web.instance.loadUrl(url);
		return true;
	}
	
	private static void threeTabs() {
		start("http://127.0.0.1:1/one");
		// This must be set before the windows open, or openWindow returns false and fewer tabs
		// exist.
		Pref.multiWindowEnabled = true;
		openWindow("http://127.0.0.1:1/two");
		openWindow("http://127.0.0.1:1/three");
	}
	
	private static void menu(int id) {
		// The callback is created fresh and acts on Web.actionMode, so a mode must already be
		// active.
		new WebActionModeCallback().onActionItemClicked(Web.actionMode, Web.actionMode.getMenu().findItem(id));
		idle();
	}
	
	private static boolean ticked(int row) {
		return Web.tabList.isItemChecked(row);
	}
	
	@Test
	public void progressDrawsOnlyForTheShownTab() {
		threeTabs();
		int width = Pref.screenWidth;
		// At 50 percent the bar covers half the width; for a width of 1081, (1081 - 1) / 2 is 540,
		// so pixel 539 must carry the bar paint's alpha and pixel 541 the background colour.
		chrome(Web.currentWebView).onProgressChanged(Web.currentWebView, 50);
		assertEquals(View.VISIBLE, Web.progressView.getVisibility());
		assertEquals(Color.alpha(Web.barPaint.getColor()), Color.alpha(Web.progressBitmap.getPixel((width - 1) / 2 - 1, 0)));
		assertEquals(Web.bgPaint.getColor(), Web.progressBitmap.getPixel((width - 1) / 2 + 1, 0));
		WebView hidden = Web.tabs.get(0).webView;
		// Progress from a hidden tab is ignored: Web.progress stays at 50 and the bar stays
		// visible.
		chrome(hidden).onProgressChanged(hidden, 100);
		assertEquals(50, Web.progress);
		assertEquals(View.VISIBLE, Web.progressView.getVisibility());
		chrome(Web.currentWebView).onProgressChanged(Web.currentWebView, 100);
		// Reaching 100 on the shown tab hides the bar.
		assertEquals(View.GONE, Web.progressView.getVisibility());
	}
	
	@Test
	public void iconIsCachedSavedAndLoadedForALaterTab() throws Exception {
		start("http://127.0.0.1:1/page");
		Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		icon.eraseColor(Color.RED);
		chrome(Web.currentWebView).onReceivedIcon(Web.currentWebView, icon);
		assertSame(icon, Web.tabs.get(0).icon);
		// The memory cache is keyed by AppUtils.urlToFileName of the page url, while the saved
		// file checked below is 127.0.0.1.png in the cache directory.
		assertSame(icon, Web.iconCache.get(AppUtils.urlToFileName("http://127.0.0.1:1/page")));
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "127.0.0.1.png");
		// The icon file is written in pieces, so wait for the saving thread to end.
		EditorJobsTest.awaitThreads();
		assertTrue(file.length() > 0);
		start("http://127.0.0.1:1/page");
		// The second start reads the file in the background, so the test polls up to 200 times at
		// 10 ms each, about two seconds, before requiring an icon.
		for (int i = 0; i < 200 && Web.tabs.get(0).icon == null; i++) Thread.sleep(10);
		assertNotNull(Web.tabs.get(0).icon);
		// A width of 4 shows that the loaded bitmap is the one saved earlier.
		assertEquals(4, Web.tabs.get(0).icon.getWidth());
	}
	
	@Test
	public void newWindowsFollowTheSettingAndBeforeUnloadIsConfirmed() {
		start("http://127.0.0.1:1/one");
		Pref.multiWindowEnabled = false;
		assertFalse(openWindow("http://127.0.0.1:1/two"));
		assertEquals(1, Web.tabs.size());
		// A refused window must also produce a toast, which is checked by its exact text.
		assertEquals("New windows are off", ShadowToast.getTextOfLatestToast());
		Pref.multiWindowEnabled = true;
		assertTrue(openWindow("http://127.0.0.1:1/two"));
		assertEquals(2, Web.tabs.size());
		assertEquals(2, Web.tabList.getCount());
		assertEquals("new window opened", ShadowToast.getTextOfLatestToast());
		// The receiver records Web's answer, and Web must both claim the event by returning true
		// and confirm it.
		final boolean[] confirmed = new boolean[1];
		JsResult result = new JsResult(new JsResult.ResultReceiver() {
			public void onJsResultComplete(JsResult r) {
				confirmed[0] = r.getResult();
			}
		});
		assertTrue(chrome(Web.currentWebView).onJsBeforeUnload(Web.currentWebView, "http://127.0.0.1:1/two", "leave?", result));
		assertTrue(confirmed[0]);
	}
	
	@Test
	public void tappingARowShowsItsTab() {
		threeTabs();
		// Tapping row 0 shows the first tab and sets cookieUrl to that tab's page url.
		shadowOf(Web.tabList).performItemClick(0);
		assertSame(Web.tabs.get(0).webView, Web.currentWebView);
		assertEquals("http://127.0.0.1:1/one", Web.cookieUrl);
		// A row whose tab is gone does nothing.
		Web.tabs.remove(1);
		// The list is not refreshed after tabs.remove, so row 1 still exists while its tab does
		// not, and the shown WebView must stay that of tabs[0].
		shadowOf(Web.tabList).performItemClick(1);
		assertSame(Web.tabs.get(0).webView, Web.currentWebView);
	}
	
	@Test
	public void selectionModeMenuItems() {
		threeTabs();
		// A long click on row 1 starts the action mode, shows the toolbar and ticks only that row.
		Web.tabList.getOnItemLongClickListener().onItemLongClick(Web.tabList, null, 1, 1);
		assertNotNull(Web.actionMode);
		assertEquals(View.VISIBLE, Web.toolbar.getVisibility());
		assertTrue(ticked(1) && !ticked(0) && Web.selectedTabs.size() == 1);
		menu(2131296613); // invert
		// Inverting the single tick on row 1 ticks rows 0 and 2.
		assertTrue(ticked(0) && !ticked(1) && ticked(2));
		menu(2131296611); // deselect all
		assertEquals(0, Web.selectedTabs.size());
		menu(2131296616); // select the rows shown
		// All three tabs are shown rows here, so selecting the shown rows gives 3.
		assertEquals(3, Web.selectedTabs.size());
		menu(2131296617); // deselect the rows shown
		menu(2131296610); // select all
		assertTrue(ticked(0) && ticked(1) && ticked(2));
		// Mode on: a tap ticks or unticks its row and opens nothing.
		menu(2131296600);
		assertTrue(Web.selectionActive);
		WebView shown = Web.currentWebView;
		// Row 0 was ticked by select all, so the tap unticks it while the shown WebView stays the
		// same.
		shadowOf(Web.tabList).performItemClick(0);
		assertFalse(ticked(0));
		assertSame(shown, Web.currentWebView);
		menu(2131296612); // keep the ticked
		// Rows 1 and 2 remain ticked after the tap.
		assertEquals(2, Web.selectedTabs.size());
		menu(2131296614); // close the selected
		// Closing the two ticked tabs leaves only the first page, ends the mode and hides the
		// toolbar.
		assertEquals(1, Web.tabs.size());
		assertEquals("http://127.0.0.1:1/one", Web.tabs.get(0).url);
		assertEquals("Freed", ShadowToast.getTextOfLatestToast());
		assertNull(Web.actionMode);
		assertEquals(View.GONE, Web.toolbar.getVisibility());
	}
	
	@Test
	public void keepingNoTickedRowsOrDownloadingEndsTheMode() {
		threeTabs();
		Web.tabList.getOnItemLongClickListener().onItemLongClick(Web.tabList, null, 2, 2);
		// Deselecting everything and then keeping the ticked rows leaves nothing to keep, which
		// ends the mode.
		menu(2131296611);
		menu(2131296612);
		assertNull(Web.actionMode);
		assertEquals(0, Web.tabList.getCheckedItemCount());
		Web.tabList.getOnItemLongClickListener().onItemLongClick(Web.tabList, null, 2, 2);
		// This item ends the mode and sends the url of long-clicked row 2, the third page, to the
		// editor as EXTRA_TEXT.
		menu(2131296615);
		assertNull(Web.actionMode);
		Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://127.0.0.1:1/three", editor.getStringExtra(Intent.EXTRA_TEXT));
	}
	
	@Test
	public void toolbarWaitsForARunningAnimation() {
		threeTabs();
		// While animating is true the toolbar stays gone; running toolbarAnim from start time 0 to
		// time 1000 and then idling must make it visible.
		Web.animating = true;
		Web.tabList.getOnItemLongClickListener().onItemLongClick(Web.tabList, null, 0, 0);
		assertEquals(View.GONE, Web.toolbar.getVisibility());
		Web.toolbarAnim.setStartTime(0);
		Web.toolbarAnim.getTransformation(1000, new Transformation());
		idle();
		assertEquals(View.VISIBLE, Web.toolbar.getVisibility());
	}
	
	@Test
	public void pageDownloadGoesToTheEditor() {
		ActivityController<Web> web = start("http://127.0.0.1:1/one");
		CookieManager.getInstance().setCookie("http://127.0.0.1:1/one", "sid=5");
		// A download from the single, shown tab goes to the editor with the page's cookie, and Web
		// finishes.
		shadowOf(Web.currentWebView).getDownloadListener().onDownloadStart("http://127.0.0.1:1/f.zip", "", "", "application/zip", 10);
		Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://127.0.0.1:1/f.zip", editor.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("sid=5", editor.getStringExtra("Cookies"));
		assertTrue(editor.hasExtra("ModeE") && editor.hasExtra("BackUP"));
		assertTrue(web.get().isFinishing());
		threeTabs();
		WebView hidden = Web.tabs.get(0).webView;
		// A download from a hidden tab starts no activity.
		shadowOf(hidden).getDownloadListener().onDownloadStart("http://127.0.0.1:1/g.zip", "", "", "application/zip", 10);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// With three tabs open, a download from the shown tab leaves two tabs, and Web keeps
		// running.
		shadowOf(Web.currentWebView).getDownloadListener().onDownloadStart("http://127.0.0.1:1/g.zip", "", "", "application/zip", 10);
		assertEquals(2, Web.tabs.size());
		assertFalse(Web.activity.isFinishing());
	}
	
	@Test
	public void closingTheLastTabFinishesWebAndTouchFocuses() {
		ActivityController<Web> web = start("http://127.0.0.1:1/one");
		// Robolectric's WebView never takes focus, so the WebView's touch listener is tried on the list.
		View.OnTouchListener touch = shadowOf(Web.currentWebView).getOnTouchListener();
		assertTrue(touch instanceof FocusTouchListener);
		// The listener returns false so the touch still reaches the view, yet it must have
		// requested focus for the view it was given.
		assertFalse(touch.onTouch(Web.tabList, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		assertTrue(Web.tabList.hasFocus());
		// Closing the last tab finishes Web only after the main looper runs, so the finish is
		// posted rather than done at once.
		Web.closeCurrentTab();
		assertFalse(web.get().isFinishing());
		idle();
		assertTrue(web.get().isFinishing());
	}
}
