/*
 * Shows a live camera preview with a video playing over it, and can take a picture on a repeating
 * countdown and open it in an image viewer. onCreate wires up the surface callbacks, the buttons
 * and a Handler. surfaceCreated opens the camera and starts the video, surfaceChanged starts the
 * preview, and surfaceDestroyed stops the timer and releases the camera. The countdown button
 * toggles timerRunning and posts or removes timerUpdateTask, which shares secondsElapsed and the
 * camera field with the surface callbacks. A finished count calls takePicture with this activity
 * as the JPEG callback, so onPictureTaken writes the bytes to a file, and both the capture button
 * and the back key return to SelectVideotype.
 */
package com.torbenex;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdConfig;
import unnamed.AdManager;

public class Surfaceview  extends Activity implements Camera.PictureCallback, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback, View.OnClickListener
{
	SurfaceView cameraView;
	SurfaceHolder surfaceHolder;
	FrameLayout frameLayout;
	int mode;
	boolean autoBrightness = false;
	boolean hasFlash = false;
	int brightness ;
	private VideoView videoview;	
	private Bitmap bitmap;
	Button captureButton;
	Button countDownButton;
	Handler handler;
	TextView countDownText;
	boolean timerRunning = false;
	/**
	 * Counts ticks of timerUpdateTask. It is not reset on Stop, so a restarted countdown resumes
	 * from the value it had.
	 */
	int secondsElapsed = 0;
	final int timerLimit = 60;

	/**
	 * Returns true only when the system brightness mode setting equals automatic. If the setting
	 * is missing, the exception is caught and printed and the result stays false.
	 */
	private static boolean isAutoBrightness(ContentResolver aContentResolver) {
		boolean automicBrightness = false;
		try {
			automicBrightness = Settings.System.getInt(aContentResolver,
					Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return automicBrightness;
	} 

	AdManager adManager = new AdManager ();


	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The banner area is filled only when a network is available. createAdLayout must run
		// before showBottomBanner, because that method adds its AdView to the layout
		// createAdLayout built.
		if (AdConfig.getInstance(this).isNetworkAvailable())
		{
			LinearLayout adLayout = (LinearLayout) findViewById(R.id.admob);
			adLayout.addView(adManager.createAdLayout(this));
			adManager.showBottomBanner(this);
		}
		
		this.cameraView = (SurfaceView)findViewById(R.id.CameraView);
		this.surfaceHolder = this. cameraView.getHolder();
		this. surfaceHolder.addCallback( this);

		captureButton = (Button)findViewById( R.id.cap);
		Typeface typeface2=Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		captureButton.setTypeface(typeface2);
		frameLayout = (FrameLayout)findViewById(R.id.FrameLayout01);
		
		captureButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				adManager.loadInterstitial(Surfaceview.this);
				// CLEAR_TOP with SINGLE_TOP returns to an existing SelectVideotype in the task and
				// finishes the activities above it. If that instance is on top, it receives this
				// intent through onNewIntent instead of being recreated.
				Intent i = new Intent(getApplicationContext(),SelectVideotype.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
			}
		});


		mode=getIntent().getIntExtra("KEY", 0);
		if(isAutoBrightness(getContentResolver()))
		{
			autoBrightness =true;
		}
		// Reads the current screen brightness, using 255 when the setting is absent.
		brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
		// hasFlash becomes true if any system feature is the camera-flash feature. surfaceCreated
		// later uses it to turn the torch on.
		FeatureInfo[] features = getPackageManager().getSystemAvailableFeatures();
		for(FeatureInfo info: features) 
		{
			if(PackageManager.FEATURE_CAMERA_FLASH.equals(info.name)) 
			{
				Log.d("huahua","Support flash");
				hasFlash = true;
			}
		}
		cameraView = (SurfaceView)findViewById(R.id.CameraView);
		surfaceHolder = cameraView.getHolder();
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		surfaceHolder.addCallback(this);
		
		countDownText = (TextView)findViewById(R.id.CountDownTextView);
		countDownButton = (Button)findViewById(R.id.CountDownButton);
		countDownButton.setOnClickListener(this);
		handler = new Handler();
	}
	/**
	 * Handles only countDownButton, the one view given this activity as its click listener. Stop
	 * removes pending ticks but keeps secondsElapsed.
	 */
	@Override
	public void onClick(View v) 
	{		
		if(!timerRunning)
		{
			//Start the timer and change the button text
			countDownButton.setText("Stop");
			timerRunning = true;
			handler.post(timerUpdateTask);
		}
		else
		{
			//stop the timer and change the button text
			countDownButton.setText("Start");
			timerRunning = false;
			handler.removeCallbacks(timerUpdateTask);
		}
	}
	private Runnable timerUpdateTask = new Runnable()
	{
		@Override
		public final void run() 
		{
			// Trace: Start posts the first tick at once, raising the count to 1. Ticks one second
			// apart reach 60 at about 59 s, and the next tick, at about 60 s, takes the picture
			// and shows 0.
			if( secondsElapsed <timerLimit) //take a picture once the count reaches the limit
			{
				secondsElapsed++;
			}
			else
			{
				// Only the JPEG callback is passed, so onPictureTaken receives JPEG bytes. The
				// camera field must be open here, which holds while the surface exists.
				camera.takePicture(null, null, null,Surfaceview.this);
				secondsElapsed = 0;
			}
			// The task reschedules itself every second until onClick or surfaceDestroyed removes it.
			handler.postDelayed(timerUpdateTask, 1000);
			countDownText.setText("" + secondsElapsed);
		}
	};

	Camera camera;

	private void openScreenshot(File imageFile) 
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri uri = Uri.fromFile(imageFile);
		intent.setDataAndType(uri, "image/*");
		startActivity(intent);				
	}	

	@Override
	public void onPictureTaken(byte[] data, Camera pictureCamera) 
	{
		// Keeps each picture at the external storage root and shows it.
		File imageFile = new File(Environment.getExternalStorageDirectory() + File.separator + "picture_" + System.currentTimeMillis() + ".jpg");
		try 
		{
			// The file name uses the current time in milliseconds, so shots get distinct names
			// unless two land in the same millisecond. The viewer opens only after the bytes are
			// written and the stream is closed; an IOException skips it.
			FileOutputStream outputStream = new FileOutputStream(imageFile);
			outputStream.write(data);
			outputStream.close();
			openScreenshot(imageFile);
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) 
	{
		// Runs after surfaceCreated has opened the camera and set it as the display target, and
		// again on each size or format change.
		camera.startPreview();
	}
	@Override
	public void onPrepared(MediaPlayer mp) 
	{

	    videoview.start();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
		// Opened here and released in surfaceDestroyed, so each surface lifetime holds the camera
		// exactly once. A running countdown goes on with the new camera.
		camera = Camera.open();
		if (timerRunning)
		{
			handler.postDelayed(timerUpdateTask, 1000);
		}
		// The video path comes from a static field on MainActivity. setZOrderOnTop places the
		// video surface above the camera preview surface.
		videoview = (VideoView) findViewById(R.id.videoview);
        videoview.setVideoPath(MainActivity.videoUri);
        videoview.requestFocus();
        videoview.setZOrderOnTop(true);
        videoview.start();
		try 
		{
			camera.setPreviewDisplay(holder);

			Camera.Parameters params = camera.getParameters();
			if (hasFlash)
			{
				// Torch mode keeps the flash lit during the preview.
				params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			}

			// Outside landscape, the preview is rotated 90 degrees so it appears upright in
			// portrait.
			if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) 
			{
				params.set("orientation", "portrait");
				camera.setDisplayOrientation(90);
			}
			camera.setParameters(params);
		}
		catch (IOException e) 
		{
			// If the preview display cannot be set, the camera is released here instead of being
			// held.
			camera.release();
		}
	}
	@Override
	public void surfaceDestroyed (SurfaceHolder holder) 
	{
		// Pending ticks are removed before the camera is released, so no later tick calls
		// takePicture on a released camera.
		handler.removeCallbacks(timerUpdateTask);
		camera.stopPreview();
		camera.release();
	}

	@Override
	public void onBackPressed()
	{  
		// super finishes this activity, then SelectVideotype is brought forward with the same
		// flags the capture button uses.
		super.onBackPressed();
		Intent i=new Intent(getApplicationContext(),SelectVideotype.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);
	}

}
