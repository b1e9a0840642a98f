/*
 * Exercises NextActivity, the camera screen Surfaceview, and the banners of six screens under
 * Robolectric. Before each test the camera feature is registered with the shadow package manager;
 * the flash feature is added only where a test needs it. No real window creates the camera
 * surface, so createSurface fires the holder's surfaceCreated callbacks by hand. Later steps drive
 * the camera through the shadow camera and the fake holder. Timed steps advance the main looper's
 * clock, and ad results from other threads are awaited with idleUntil.
 */
package com.torbenex;

import static com.torbenex.Screens.assertStarted;
import static com.torbenex.Screens.click;
import static com.torbenex.Screens.idleUntil;
import static com.torbenex.Screens.offline;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The theater player, the camera mode with its countdown, and the banners of each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	@Before
	public void deviceWithCamera() {
		addFeature(PackageManager.FEATURE_CAMERA);
	}

	@Test
	public void theaterPlaysThePickAndCapLeavesWithAnInterstitial() throws InterruptedException {
		MainActivity.videoUri = "content://media/video/3";
		NextActivity player = Robolectric.buildActivity(NextActivity.class).setup().get();
		VideoView video = player.findViewById(R.id.videoview);
		// The player plays the static uri set before the build.
		assertEquals("content://media/video/3", shadowOf(video).getVideoPath());
		ViewGroup ads = player.adHelper.adLayout;
		assertTrue(ads.getChildAt(0) instanceof RevMobBanner);
		// The session is kept so that a new one can be told apart by reference.
		RevMob banners = player.adHelper.revMob;
		// Offline, the interstitial fails to load and a new RevMob session shows its fullscreen.
		offline();
		click(player, R.id.cap);
		assertStarted(player, SelectVideotype.class);
		idleUntil(() -> player.adHelper.revMob != banners);
		assertNotSame(banners, player.adHelper.revMob);
		player.onBackPressed();
		assertStarted(player, SelectVideotype.class);
		NextActivity offlinePlayer = Robolectric.buildActivity(NextActivity.class).setup().get();
		// Offline, the player adds nothing to its banner container.
		assertEquals(0, ((ViewGroup) offlinePlayer.findViewById(R.id.admob)).getChildCount());
	}

	@Test
	public void cameraRunsWithTheSurfaceUnderTheVideo() {
		MainActivity.videoUri = "content://media/video/4";
		// A device without a flash keeps its flash mode, as it refuses the torch.
		Surfaceview noFlash = Robolectric.buildActivity(Surfaceview.class).setup().get();
		// Without FEATURE_CAMERA_FLASH, the flash mode never becomes torch.
		createSurface(noFlash);
		assertNotEquals(Camera.Parameters.FLASH_MODE_TORCH, noFlash.camera.getParameters().getFlashMode());
		addFeature(PackageManager.FEATURE_CAMERA_FLASH);
		Surfaceview camera = Robolectric.buildActivity(Surfaceview.class).setup().get();
		// The flash feature was just added, so this build gets the torch.
		ShadowSurfaceView.FakeSurfaceHolder holder = createSurface(camera);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.camera.getParameters().getFlashMode());
		assertEquals(90, shadowOf(camera.camera).getDisplayOrientation());
		VideoView video = camera.findViewById(R.id.videoview);
		assertEquals("content://media/video/4", shadowOf(video).getVideoPath());
		// A changed surface of 480 by 640 starts the preview.
		holder.emitSurfaceChanged(0, 480, 640);
		assertTrue(shadowOf(camera.camera).isPreviewing());
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceDestroyed(holder);
		// Destroying the surface releases the camera.
		assertTrue(shadowOf(camera.camera).isReleased());
		click(camera, R.id.cap);
		assertStarted(camera, SelectVideotype.class);
		camera.onBackPressed();
		assertStarted(camera, SelectVideotype.class);
	}

	@Test
	public void countdownTakesAPictureAtSixtyAndShowsIt() throws Exception {
		MainActivity.videoUri = "content://media/video/5";
		Surfaceview screen = Robolectric.buildActivity(Surfaceview.class).setup().get();
		ShadowSurfaceView.FakeSurfaceHolder holder = createSurface(screen);
		Button toggle = screen.findViewById(R.id.CountDownButton);
		TextView count = screen.findViewById(R.id.CountDownTextView);
		toggle.performClick();
		// While the count runs, the button reads Stop; stopped, it reads Start.
		assertEquals("Stop", toggle.getText().toString());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals("3", count.getText().toString());
		toggle.performClick();
		assertEquals("Start", toggle.getText().toString());
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		// Paused for five seconds, the count holds at 3.
		assertEquals("3", count.getText().toString());
		toggle.performClick();
		ShadowLooper.idleMainLooper(56, TimeUnit.SECONDS);
		// Restarted, 56 more seconds bring the count to 60.
		assertEquals("60", count.getText().toString());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// One second later the count falls to 0, which is when the picture is taken.
		assertEquals("0", count.getText().toString());
		// The camera hands the JPEG to the callback that takePicture registered.
		Camera.PictureCallback jpegCallback = ReflectionHelpers.getField(screen.camera, "mJpegCallback");
		// The screen itself receives the JPEG.
		assertSame(screen, jpegCallback);
		// The bytes are a start-of-image marker, three filler bytes and an end-of-image marker.
		byte[] jpeg = { (byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9 };
		jpegCallback.onPictureTaken(jpeg, screen.camera);
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("image/*", view.getType());
		// The saved file holds exactly the bytes handed over.
		assertArrayEquals(jpeg, Files.readAllBytes(new File(view.getData().getPath()).toPath()));
		// The count waits while the surface and its camera are gone, and goes on with a new one.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceDestroyed(holder);
		ShadowLooper.idleMainLooper(70, TimeUnit.SECONDS);
		// With no surface, 70 seconds pass and the count stays at 0.
		assertEquals("0", count.getText().toString());
		createSurface(screen);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		// A new surface resumes the count, which reaches 2 after two seconds.
		assertEquals("2", count.getText().toString());
	}

	@Test
	public void bannersShowOnlyOnline() {
		// Each row pairs a screen with the id of its banner container, which differs between
		// screens.
		Object[][] screens = { { StartVideo.class, R.id.ads }, { SelectVideotype.class, R.id.Ad },
				{ Surfaceview.class, R.id.admob }, { MainActivity.class, R.id.admob },
				{ Play.class, R.id.admob }, { aboutvideo.class, R.id.admob } };
		for (boolean online : new boolean[] { true, false }) {
			if (!online)
				offline();
			for (Object[] screen : screens) {
				@SuppressWarnings("unchecked")
				Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
				ViewGroup ads = activity.findViewById((Integer) screen[1]);
				// The message names the screen and state so a failure shows which one broke.
				assertEquals(screen[0] + " online " + online, online ? 1 : 0, ads.getChildCount());
				// Online, the container holds one wrapper whose first child is the AdMob AdView.
				if (online)
					assertTrue(((ViewGroup) ads.getChildAt(0)).getChildAt(0) instanceof AdView);
			}
		}
	}

	private static void addFeature(String name) {
		FeatureInfo feature = new FeatureInfo();
		feature.name = name;
		// After this, hasSystemFeature reports the named feature as present.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(feature);
	}

	/** Creates the camera view's surface, as the window does, for the callbacks it holds. */
	private static ShadowSurfaceView.FakeSurfaceHolder createSurface(Surfaceview screen) {
		SurfaceView view = screen.findViewById(R.id.CameraView);
		// Shadow.extract reaches the fake holder, which collected the callbacks the activity
		// added.
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder);
		return holder;
	}
}
