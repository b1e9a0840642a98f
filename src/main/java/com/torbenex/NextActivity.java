/*
 * Plays the video at MainActivity.videoUri in a VideoView as soon as the screen is created. When
 * online it also shows ads. The ad layout from AdManager goes into admob, and a RevMob banner is
 * added on top of it. The cap button loads an interstitial and returns to SelectVideotype, and the
 * back key finishes this screen and goes to the same place.
 */
package com.torbenex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.revmob.RevMob;

import unnamed.AdManager;
import unnamed.AdConfig;

public class NextActivity extends Activity {
	
	AdManager adHelper = new AdManager();
	VideoView videoView;
	Button capButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_next);
		AdConfig adConfig = AdConfig.getInstance(this);
		if (adConfig.isNetworkAvailable()) {
			LinearLayout layoutAdmob = (LinearLayout) findViewById(R.id.admob);
			layoutAdmob.addView(adHelper.createAdLayout(this));
			// RevMob is started again on every creation of this activity, and its banner goes
			// into adHelper.adLayout.
			adHelper.revMob = RevMob.start(this);
			adHelper.revMobBanner = adHelper.revMob.createBanner(this);
			adHelper.adLayout.addView(adHelper.revMobBanner);
		}
		capButton = (Button) findViewById(R.id.cap);
		Typeface face = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		capButton.setTypeface(face);
		capButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The interstitial load is requested before navigating away, with this activity
				// passed as its context.
				adHelper.loadInterstitial(NextActivity.this);
				Intent next = new Intent(getApplicationContext(),
						SelectVideotype.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				NextActivity.this.startActivity(next);
			}
		});

		videoView = (VideoView) this.findViewById(R.id.videoview);
		// The path is read when the activity is created, so it uses whatever URI the last
		// successful pick stored.
		videoView.setVideoPath(MainActivity.videoUri);
		videoView.requestFocus();
		// Playback starts right after setup with no further user action; requestFocus lets the
		// view take key focus first.
		videoView.start();	
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// CLEAR_TOP and SINGLE_TOP reuse an existing SelectVideotype rather than creating another
		// one.
		Intent intent = new Intent(getApplicationContext(), SelectVideotype.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	};
}
