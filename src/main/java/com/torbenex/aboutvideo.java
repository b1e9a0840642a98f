/*
 * Shows a screen with three buttons and an ad banner. One button opens the app's store page, one
 * moves to SelectVideotype, and one shares the app icon as a JPEG through a chooser. onCreate does
 * all the wiring: it starts StartApp before the layout is set and adds a top banner only when a
 * network is available. The animation callbacks and the activity-level click method are empty,
 * since each button has its own listener.
 */
package com.torbenex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdConfig;
import unnamed.AdManager;

public class aboutvideo extends Activity implements View.OnClickListener,
		Animation.AnimationListener {

	Button nextButton;
	Button likeButton;
	Button shareButton;
	AdManager adManager = new AdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// StartApp is set up before setContentView, and again each time this activity is created.
		AdManager.initStartApp(this);

		setContentView(R.layout.aboutvideo);
		if (AdConfig.getInstance(this).isNetworkAvailable()) {
			LinearLayout adLayout = (LinearLayout) findViewById(R.id.admob);
			adLayout.addView(adManager.createAdLayout(this));
			adManager.showTopBanner(this);
		}

		likeButton = (Button) findViewById(R.id.like);
		nextButton = (Button) findViewById(R.id.next);
		shareButton = (Button) findViewById(R.id.share);
		// The same asset font is loaded and applied to each of the three buttons.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"fontstyle.ttf");
		likeButton.setTypeface(typeface);
		Typeface typeface1 = Typeface.createFromAsset(getAssets(),
				"fontstyle.ttf");
		nextButton.setTypeface(typeface1);
		Typeface typeface2 = Typeface.createFromAsset(getAssets(),
				"fontstyle.ttf");
		likeButton.setTypeface(typeface2);
		Typeface typeface3 = Typeface.createFromAsset(getAssets(),
				"fontstyle.ttf");
		shareButton.setTypeface(typeface3);

		likeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdManager.openStorePage(aboutvideo.this);

			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						SelectVideotype.class);
				startActivity(i);

			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The icon is compressed at full JPEG quality into memory and written to
				// temporary_file.jpg at the external storage root. It is then offered through a
				// fixed file URI of that name, together with title, subject and text extras.
				Bitmap icon = BitmapFactory.decodeResource(getResources(),
						R.drawable.icon);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				File f = new File(Environment.getExternalStorageDirectory()
						+ File.separator + "temporary_file.jpg");
				// createNewFile returns false if the file already exists, and the stream then
				// overwrites it. On an IOException the trace is printed and the chooser still
				// opens.
				try {
					f.createNewFile();
					FileOutputStream fo = new FileOutputStream(f);
					fo.write(bytes.toByteArray());
					fo.close();
				} catch (IOException e) {					
					e.printStackTrace();
				}

				share.putExtra(Intent.EXTRA_STREAM,
						Uri.parse("file:///sdcard/temporary_file.jpg"));
				share.putExtra(android.content.Intent.EXTRA_TITLE,
						"Video Projector");
				share.putExtra(Intent.EXTRA_SUBJECT, "Video Projector");
				share.putExtra(Intent.EXTRA_TEXT,
						"Video Projector"
								+ "\nhttps://play.google.com/store/apps/details?id=com.torbenex");

				// createChooser makes the user pick a receiving app each time instead of using a
				// saved default.
				startActivity(Intent.createChooser(share, "Send your image"));

			}
		});

	}
	@Override
	public void onBackPressed()
	{  
		super.onBackPressed();
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Empty: in onCreate each button gets its own anonymous listener, and no view gets this
	 * activity as its listener.
	 */
	@Override
	public void onClick(View view) {

	}
}
