/*
 * Static helpers that the screen tests import. offline() makes the connectivity shadow report no
 * active network, which AdConfig.isNetworkAvailable reads as false. The ad library answers on its
 * own threads, so its results are awaited by polling. Screen changes are checked by taking the
 * next intent from the activity's shadow.
 */
package com.torbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the screen tests share: the device offline, and the screen an activity started last.
 */
final class Screens {
	static void offline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// AdConfig treats a null active network as offline.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/**
	 * The ad library answers from its own threads: this runs the main looper until done holds,
	 * for ten seconds at most.
	 */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// A hundred rounds of 100 ms each make the ten-second limit. If done never holds, the
		// method returns quietly, and the caller's next assertion fails.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
	}

	static Intent assertStarted(Activity from, Class<? extends Activity> screen) {
		// Each call consumes one intent, so repeated calls check the screens in start order.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", started);
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return started;
	}

	static void click(Activity activity, int id) {
		// An id that is not in the layout makes this throw NullPointerException.
		activity.findViewById(id).performClick();
	}
}
