/*
 * Exercises AEditor's download, rename and export paths against a local HTTP server under
 * Robolectric. The server answers every path with that path as the body, returns 404 under
 * /missing, and records the Cookie header, so tests can check both what was sent and what was
 * saved. Because the app works on its own threads and posts to the main looper, tests wait for
 * those threads, then idle the looper until the expected toasts or state appear.
 */
package com.dorbevia.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.dorbevia.plus.core.WebTab;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {
	
	private HttpServer server;
	/**
	 * Cookie of the latest request, and the server's base URL with the port chosen at start.
	 */
	private String cookie;
	private String base;
	
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back into base below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			cookie = exchange.getRequestHeaders().getFirst("Cookie");
			byte[] body = exchange.getRequestURI().getPath().getBytes();
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}
	
	@After
	public void stopServer() {
		server.stop(0);
	}
	
	/** Waits for the app's own threads to end, as they may post more work after a toast. */
	static void awaitThreads() throws InterruptedException {
		// Matched by class name, so only threads whose class is in the app's package are waited
		// on, each for up to 5 seconds.
		for (Thread thread : Thread.getAllStackTraces().keySet()) if (thread.getClass().getName().startsWith("com.dorbevia.plus.")) thread.join(5000);
	}
	
	static void awaitToasts(int count) throws InterruptedException {
		awaitThreads();
		// Up to 500 rounds of 10 ms, about 5 seconds, running posted toasts between sleeps.
		for (int i = 0; i < 500 && ShadowToast.shownToastCount() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// An exact count, so an extra toast fails the test as surely as a missing one.
		assertEquals(count, ShadowToast.shownToastCount());
	}
	
	private void download(String path, int toasts) throws InterruptedException {
		// Every download sends the cookie id=7, which the server records.
		Robolectric.buildActivity(AEditor.class, new Intent().putExtra(Intent.EXTRA_TEXT, base + path).putExtra("Cookies", "id=7")).setup();
		awaitToasts(toasts);
	}
	
	@Test
	public void downloadStoresFileAndSetsUpEditor() throws Exception {
		download("/a/first.txt", 1);
		// Toast counts add up within a test, so the second download waits for a total of 2.
		download("/b/second.txt", 2);
		File file = new File(Pref.folderPath, "second.txt");
		assertEquals("/b/second.txt", new String(Files.readAllBytes(file.toPath())));
		assertEquals("id=7", cookie);
		assertEquals(file, AEditor.currentFile);
		assertEquals(AppUtils.getString(2131230906), ShadowToast.getTextOfLatestToast());
		assertEquals("second.txt", AEditor.inputField.getText().toString());
		// The cursor sits after the 10 characters of second.txt.
		assertEquals(10, AEditor.inputField.getSelectionStart());
		// The suggestions are filtered by the text; with no text all of them show.
		ArrayAdapter<?> adapter = (ArrayAdapter<?>) AEditor.inputField.getAdapter();
		adapter.getFilter().filter(null);
		for (int i = 0; i < 200 && adapter.getCount() != 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, adapter.getCount());
		// The list lives in the database file, so a fresh store reads it back.
		assertTrue(new File(Pref.dbDir, "plus.db").exists());
		// Items come back in insertion order, the order of the _id column.
		assertEquals(Arrays.asList("first.txt", "second.txt"), new DownloadStore().getItems());
	}
	
	@Test
	public void failedDownloadWritesAndStoresNothing() throws Exception {
		download("/missing/gone.txt", 1);
		// With the server stopped, the second attempt fails to connect, which is the other failure
		// path.
		server.stop(0);
		download("/c/refused.txt", 2);
		assertFalse(new File(Pref.folderPath, "gone.txt").exists());
		assertFalse(new File(Pref.folderPath, "refused.txt").exists());
		// Neither failure adds a name to the stored list.
		assertEquals(0, AppHolder.store.getItems().size());
		assertEquals(AppUtils.getString(2131230908), ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void renameMovesTheFileAndRefreshesTheEditor() throws Exception {
		download("/d/old.txt", 1);
		AEditor.inputField.setText("new.txt");
		AEditor.instance.findViewById(R.id.rename).performClick();
		File renamed = new File(Pref.folderPath, "new.txt");
		// The thread posts the refresh only after the move, so wait for the refresh itself.
		for (int i = 0; i < 200 && !renamed.equals(AEditor.currentFile); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertEquals(renamed, AEditor.currentFile);
		assertEquals("/d/old.txt", new String(Files.readAllBytes(renamed.toPath())));
		assertEquals("new.txt", AEditor.inputField.getText().toString());
	}
	
	@Test
	public void renameWithoutFileChangesNothing() throws Exception {
		download("/missing/none.txt", 1);
		AEditor.inputField.setText("other.txt");
		AEditor.instance.findViewById(R.id.rename).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// The 404 left currentFile null, so the click starts no thread and the typed text stays.
		assertEquals(null, AEditor.currentFile);
		assertEquals("other.txt", AEditor.inputField.getText().toString());
	}
	
	@Test
	public void exportWritesTheListOrFails() throws Exception {
		download("/e/kept.txt", 1);
		Pref pref = Robolectric.setupActivity(Pref.class);
		pref.findViewById(R.id.export).performClick();
		awaitToasts(2);
		// The export lands in downloads.txt in the download folder, one name per line.
		assertEquals("kept.txt\n", new String(Files.readAllBytes(new File(Pref.folderPath, "downloads.txt").toPath())));
		assertEquals(pref.getString(R.string.STS_EXPO_SUC), ShadowToast.getTextOfLatestToast());
		// Pointing the folder at a missing subfolder makes the writer fail, so the failure toast
		// shows.
		Pref.folderPath = new File(Pref.folderPath, "missing").getPath();
		pref.findViewById(R.id.export).performClick();
		awaitToasts(3);
		assertEquals(pref.getString(R.string.STS_EXPO_FAIL), ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void downloadHelperStartsTheEditorWithTheTabUrl() {
		Pref.loadSettings(RuntimeEnvironment.getApplication());
		// A tab with no WebView is enough, because startDownload reads only its URL.
		DownloadHelper.startDownload(new WebTab(base + "/f/tab.txt", null));
		// Robolectric records the started intent rather than running it, so no download happens
		// here.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(AEditor.class.getName(), started.getComponent().getClassName());
		assertEquals(base + "/f/tab.txt", started.getStringExtra(Intent.EXTRA_TEXT));
	}
}
