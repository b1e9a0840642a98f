/*
 * Drives the mode choice, video pick and play screens through Robolectric by clicking views by id.
 * Results are read from static fields, stored preferences, view alpha, dialogs and the shadow's
 * queue of started intents. getNextStartedActivity removes each intent it returns, so consecutive
 * assertStarted calls check the screens in the order they were started. SelectVideotype.videoType
 * and MainActivity.videoUri are static, so tests that depend on them set them before they act.
 */
package com.torbenex;

import static com.torbenex.Screens.assertStarted;
import static com.torbenex.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing the mode, picking the video and the play screen with its rate prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseTest {
	@Test
	public void tilesSetTheModeStoreItAndDimTheOther() {
		SelectVideotype select = Robolectric.buildActivity(SelectVideotype.class).setup().get();
		SharedPreferences preferences = RuntimeEnvironment.getApplication()
				.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		click(select, R.id.thear);
		// Theater gives mode 1 and stores 1 under valuuue. Camera gives mode 2 but stores 0, so
		// the stored value is not the mode number.
		assertEquals(1, SelectVideotype.videoType);
		assertEquals(1, preferences.getInt("valuuue", -1));
		// The chosen tile is drawn at full alpha and the other at 0.5. The values are exact, so
		// the delta is 0.
		assertEquals(1.0f, select.findViewById(R.id.thear).getAlpha(), 0f);
		assertEquals(0.5f, select.findViewById(R.id.camra).getAlpha(), 0f);
		click(select, R.id.camra);
		assertEquals(2, SelectVideotype.videoType);
		assertEquals(0, preferences.getInt("valuuue", -1));
		assertEquals(0.5f, select.findViewById(R.id.thear).getAlpha(), 0f);
		assertEquals(1.0f, select.findViewById(R.id.camra).getAlpha(), 0f);
	}

	@Test
	public void nextNeedsAChosenTile() {
		SelectVideotype select = Robolectric.buildActivity(SelectVideotype.class).setup().get();
		click(select, R.id.next);
		assertEquals("Select any one of your choice", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(select).getNextStartedActivity());
		// The StartApp ad is created only on the way to MainActivity, so it is still null after a
		// refused next.
		assertNull(select.adHelper.startAppAd);
		click(select, R.id.camra);
		click(select, R.id.next);
		assertStarted(select, MainActivity.class);
		assertNotNull(select.adHelper.startAppAd);
	}

	@Test
	public void backButtonsAndKeysGoHome() {
		SelectVideotype select = Robolectric.buildActivity(SelectVideotype.class).setup().get();
		click(select, R.id.back);
		assertStarted(select, StartVideo.class);
		// The back key leads where the back button does.
		select.onBackPressed();
		assertStarted(select, StartVideo.class);
		Activity[] screens = { Robolectric.buildActivity(MainActivity.class).setup().get(),
				Robolectric.buildActivity(Play.class).setup().get() };
		// MainActivity and Play both finish as they start home.
		for (Activity screen : screens) {
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
			assertStarted(screen, StartVideo.class);
		}
	}

	@Test
	public void pickStoresTheVideoAndOpensPlay() {
		MainActivity pick = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A preset uri shows that a result without data leaves the uri as it was and starts
		// nothing.
		MainActivity.videoUri = "content://media/video/1";
		click(pick, R.id.selrect);
		Intent request = shadowOf(pick).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, request.getAction());
		assertEquals("video/*", request.getType());
		shadowOf(pick).receiveResult(request, Activity.RESULT_OK, null);
		assertEquals("content://media/video/1", MainActivity.videoUri);
		assertNull(shadowOf(pick).getNextStartedActivity());
		click(pick, R.id.selrect);
		request = shadowOf(pick).getNextStartedActivity();
		// With data, the picked uri replaces the stored one and Play starts.
		shadowOf(pick).receiveResult(request, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/video/7")));
		assertEquals("content://media/video/7", MainActivity.videoUri);
		assertStarted(pick, Play.class);
	}

	@Test
	public void rateYesOpensTheStoreAndNeverAsksAgain() {
		Play play = Robolectric.buildActivity(Play.class).setup().get();
		// setup() shows the rate dialog at once. Because it is not cancelable, back cannot close
		// it, only its buttons can.
		Dialog rate = ShadowDialog.getLatestDialog();
		assertTrue(rate.isShowing());
		assertFalse(shadowOf(rate).isCancelable());
		rate.findViewById(R.id.yes).performClick();
		assertFalse(rate.isShowing());
		assertEquals(Intent.ACTION_VIEW, shadowOf(play).getNextStartedActivity().getAction());
		// Read with a default of true, false here proves yes stored RATEME as false. That is why
		// the next Play below shows no dialog.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(play).getBoolean("RATEME", true));
		// Clearing the latest dialog makes the null that follows prove the second Play opened
		// none.
		ShadowDialog.reset();
		Robolectric.buildActivity(Play.class).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateNoClosesAndAsksAgainNextTime() {
		Play play = Robolectric.buildActivity(Play.class).setup().get();
		Dialog rate = ShadowDialog.getLatestDialog();
		rate.findViewById(R.id.no).performClick();
		assertFalse(rate.isShowing());
		assertNull(shadowOf(play).getNextStartedActivity());
		// The default here is false, so reading true proves no stored RATEME as true rather than
		// leaving it unset.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(play).getBoolean("RATEME", false));
		Robolectric.buildActivity(Play.class).setup();
		// Each new Play builds its own dialog, so it is a different object from the first.
		assertNotSame(rate, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void playRoutesByModeAndBackReturnsToTheChoice() {
		Play play = Robolectric.buildActivity(Play.class).setup().get();
		// Mode 1 routes ply to NextActivity and mode 2 to Surfaceview.
		SelectVideotype.videoType = 1;
		click(play, R.id.ply);
		assertStarted(play, NextActivity.class);
		SelectVideotype.videoType = 2;
		click(play, R.id.ply);
		assertStarted(play, Surfaceview.class);
		// The text button swaps in a new background created from playyellow.
		Drawable before = play.textImage.getBackground();
		click(play, R.id.text);
		assertNotSame(before, play.textImage.getBackground());
		assertEquals(R.drawable.playyellow, shadowOf(play.textImage.getBackground()).getCreatedFromResId());
		// The back button returns to the mode choice, while the back key goes home, as tested
		// above.
		click(play, R.id.back);
		assertStarted(play, SelectVideotype.class);
	}
}
