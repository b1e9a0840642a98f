/*
 * Checks the home, about, exit and gallery screens under Robolectric. Each test covers what shows
 * online and offline, where each button and the back key lead, the image and intents the about
 * screen sends, a one-time exit redirect kept in MyPref, and gallery swipes. Robolectric starts
 * with a connected network, and offline() clears it for the rest of that test, so tests that check
 * both states do the online half first. Ad results arrive on other threads, so idleUntil polls the
 * main looper instead of asserting right after a click.
 */
package com.torbenex;

import static com.torbenex.Screens.assertStarted;
import static com.torbenex.Screens.click;
import static com.torbenex.Screens.idleUntil;
import static com.torbenex.Screens.offline;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The home, about, exit and gallery screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Test
	public void launchOnlineShowsTheAppListAndBanner() {
		StartVideo home = Robolectric.buildActivity(StartVideo.class).setup().get();
		assertEquals(View.VISIBLE, home.findViewById(R.id.with_nwt).getVisibility());
		assertEquals(View.INVISIBLE, home.findViewById(R.id.withoutnet).getVisibility());
		// The single child is the layout from AppListLoader.createLayout, added to recycleview
		// only online.
		assertEquals(1, ((LinearLayout) home.findViewById(R.id.recycleview)).getChildCount());
		assertTrue(home.findViewById(R.id.privacybutton).isClickable());
	}

	@Test
	public void launchOfflineHidesTheAppListAndLocksPrivacy() {
		offline();
		StartVideo home = Robolectric.buildActivity(StartVideo.class).setup().get();
		assertEquals(View.GONE, home.findViewById(R.id.recycleview).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.withoutnet).getVisibility());
		assertEquals(View.INVISIBLE, home.findViewById(R.id.with_nwt).getVisibility());
		assertFalse(home.findViewById(R.id.privacybutton).isClickable());
	}

	@Test
	public void startButtonsOpenAboutAndStart1RequestsAnInterstitial() throws InterruptedException {
		StartVideo home = Robolectric.buildActivity(StartVideo.class).setup().get();
		click(home, R.id.startbutton);
		assertStarted(home, aboutvideo.class);
		// After queued main-thread work runs, the online click has still created no RevMob
		// session.
		ShadowLooper.idleMainLooper();
		assertNull(home.adHelper.revMob);
		// Offline, the interstitial fails to load, so the RevMob fullscreen takes its place.
		offline();
		click(home, R.id.start1);
		assertStarted(home, aboutvideo.class);
		// This waits up to ten seconds for the failed load to create the session.
		idleUntil(() -> home.adHelper.revMob != null);
		assertNotNull(home.adHelper.revMob);
	}

	@Test
	public void privacyShowsThePolicyAndBackHidesItBeforeLeaving() {
		// Both privacy views act the same. Each gets a fresh screen, so the policy starts hidden.
		for (int id : new int[] { R.id.privacybutton, R.id.privacy1 }) {
			StartVideo home = Robolectric.buildActivity(StartVideo.class).setup().get();
			WebView policy = home.findViewById(R.id.policy_webView);
			assertFalse(policy.isShown());
			click(home, id);
			assertEquals(View.VISIBLE, policy.getVisibility());
			assertEquals("https://privacy.example/policy", shadowOf(policy).getLastLoadedUrl());
			// While the policy shows, back only hides it; the screen neither finishes nor starts
			// anything.
			home.onBackPressed();
			assertEquals(View.INVISIBLE, policy.getVisibility());
			assertFalse(home.isFinishing());
			assertNull(shadowOf(home).getNextStartedActivity());
		}
		StartVideo home = Robolectric.buildActivity(StartVideo.class).setup().get();
		// With the policy hidden, back finishes home and opens the exit screen.
		home.onBackPressed();
		assertTrue(home.isFinishing());
		assertStarted(home, Exitvideo.class);
	}

	@Test
	public void aboutLikeOpensTheStorePageAndNextChoosesTheMode() {
		aboutvideo about = Robolectric.buildActivity(aboutvideo.class).setup().get();
		click(about, R.id.like);
		Intent store = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store page is built from the app's package name.
		assertEquals("https://play.google.com/store/apps/details?id=com.torbenex", store.getDataString());
		click(about, R.id.next);
		assertStarted(about, SelectVideotype.class);
	}

	@Test
	public void aboutShareWritesTheIconAndOpensAChooser() throws Exception {
		aboutvideo about = Robolectric.buildActivity(aboutvideo.class).setup().get();
		File shared = new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg");
		// Deleting the file first means the read below proves this click wrote it.
		shared.delete();
		click(about, R.id.share);
		byte[] jpeg = Files.readAllBytes(shared.toPath());
		// FF D8 is the JPEG start-of-image marker, so the icon was saved as JPEG.
		assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xD8 }, new byte[] { jpeg[0], jpeg[1] });
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		assertEquals(Uri.parse("file:///sdcard/temporary_file.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Video Projector", share.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("Video Projector", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.torbenex"));
	}

	@Test
	public void exitButtonsAndBackKey() {
		// Each row pairs a button with 0 for home or 1 for the gallery.
		int[][] routes = { { R.id.no, 0 }, { R.id.no1, 0 }, { R.id.preview, 1 }, { R.id.preview1, 1 } };
		for (int[] route : routes) {
			Exitvideo exit = Robolectric.buildActivity(Exitvideo.class).setup().get();
			click(exit, route[0]);
			Intent started = assertStarted(exit, route[1] == 0 ? StartVideo.class : Previe.class);
			// Only the home route carries FLAG_ACTIVITY_CLEAR_TOP. For no, route 0 expects true,
			// and flags & CLEAR_TOP is nonzero.
			assertEquals(route[1] == 0, (started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}
		for (int id : new int[] { R.id.exit, R.id.exit1 }) {
			Exitvideo exit = Robolectric.buildActivity(Exitvideo.class).setup().get();
			// The back key does not close the exit screen; only the exit buttons finish it.
			exit.onBackPressed();
			assertFalse(exit.isFinishing());
			click(exit, id);
			assertTrue(exit.isFinishing());
		}
	}

	@Test
	public void exitOnetimeOfOneBecomesTwoAndGoesHome() {
		SharedPreferences preferences = RuntimeEnvironment.getApplication()
				.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		Exitvideo exit = Robolectric.buildActivity(Exitvideo.class).setup().get();
		// With onetime unset, the exit screen starts nothing.
		assertNull(shadowOf(exit).getNextStartedActivity());
		preferences.edit().putInt("onetime", 1).commit();
		exit = Robolectric.buildActivity(Exitvideo.class).setup().get();
		// At 1, the exit screen redirects home and stores 2, so the third build below starts
		// nothing and the redirect happens once.
		assertStarted(exit, StartVideo.class);
		assertEquals(2, preferences.getInt("onetime", 0));
		exit = Robolectric.buildActivity(Exitvideo.class).setup().get();
		assertNull(shadowOf(exit).getNextStartedActivity());
	}

	@Test
	public void exitShowsTheAppListOnlyOnline() {
		Exitvideo exit = Robolectric.buildActivity(Exitvideo.class).setup().get();
		// Online, the app list shows. Offline, the list is removed from layout with GONE and the
		// no-network view takes over.
		assertEquals(View.VISIBLE, exit.findViewById(R.id.wth_net).getVisibility());
		assertEquals(View.INVISIBLE, exit.findViewById(R.id.no_net).getVisibility());
		assertEquals(1, ((LinearLayout) exit.findViewById(R.id.recleview)).getChildCount());
		offline();
		exit = Robolectric.buildActivity(Exitvideo.class).setup().get();
		assertEquals(View.GONE, exit.findViewById(R.id.recleview).getVisibility());
		assertEquals(View.VISIBLE, exit.findViewById(R.id.no_net).getVisibility());
		assertEquals(View.INVISIBLE, exit.findViewById(R.id.wth_net).getVisibility());
	}

	@Test
	public void gallerySwipesPastEitherEndAndBackGoesToExit() {
		Previe gallery = Robolectric.buildActivity(Previe.class).setup().get();
		// The gallery opens on pre1.
		assertEquals(R.drawable.pre1, shadowOf(gallery.imageView.getBackground()).getCreatedFromResId());
		// Swipes from x 150 to 10 and to 300 both end at the toast. Resetting before each swipe
		// keeps the first toast from satisfying the second check.
		for (float end : new float[] { 10f, 300f }) {
			ShadowToast.reset();
			swipe(gallery, 150f, end);
			assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
		}
		gallery.onBackPressed();
		// Back from the gallery returns to the exit screen.
		assertStarted(gallery, Exitvideo.class);
	}

	private static void swipe(Activity activity, float from, float to) {
		// A down and an up 50 ms apart at the same height are sent through the activity, so its
		// own touch handling sees a horizontal swipe.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 100f, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, to, 100f, 0));
	}
}
