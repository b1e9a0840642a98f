/*
 * Shows an exit screen with three actions: no, exit and preview. Each action is wired to two
 * buttons, a primary id and an alt id, that behave the same. On creation it reads the "onetime"
 * int from the "MyPref" preferences and, when it is 1, stores 2 and opens StartVideo. With network
 * it shows the wth_net group and fills the recleview container from an AppListLoader set up with
 * "F2D"; offline it hides that container and shows no_net. No returns to StartVideo, preview opens
 * Previe, exit finishes this activity, and the system back key does nothing.
 */
package com.torbenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.AppListLoader;
import unnamed.AdManager;
import unnamed.AdConfig;

public class Exitvideo extends Activity {
	Button noButton;
	Button exitButton;
	AdManager adHelper = new AdManager();
	/**
	 * Container found in the layout; recycleView is the loader-built layout placed inside it, and
	 * both stay null when offline.
	 */
	LinearLayout recycleLayout;
	LinearLayout recycleView;
	Button noAltButton;
	Button exitAltButton;
	Button previewButton;
	Button previewAltButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exitactivity);
		noButton = (Button) findViewById(R.id.no);
		noAltButton = (Button) findViewById(R.id.no1);
		exitAltButton = (Button) findViewById(R.id.exit1);
		exitButton = (Button) findViewById(R.id.exit);
		previewButton = (Button) findViewById(R.id.preview);
		previewAltButton = (Button) findViewById(R.id.preview1);
		// All six buttons get the fontstyle.ttf asset face, and each createFromAsset call builds
		// its own Typeface from that file.
		Typeface face = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		noButton.setTypeface(face);
		Typeface face1 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		noAltButton.setTypeface(face1);
		Typeface face2 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		exitButton.setTypeface(face2);
		Typeface face3 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		exitAltButton.setTypeface(face3);
		Typeface face4 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		previewButton.setTypeface(face4);
		Typeface face5 = Typeface.createFromAsset(getAssets(),
				"fontstyle.ttf");
		previewAltButton.setTypeface(face5);
		
		SharedPreferences preferences = this.getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE);
		// A missing key reads as 0, so the StartVideo jump runs only when the stored value is
		// exactly 1; 0 or 2 skip it and the exit screen stays.
		int oneTime = preferences.getInt("onetime", 0);
		if (oneTime == 1) {
			// The key is updated through AdManager before StartVideo is launched, and onCreate
			// then carries on setting up this screen below.
			AdManager.saveIntPreference(this, "onetime", 2);
			Intent intent = new Intent(getApplicationContext(),
					StartVideo.class);
			startActivity(intent);
		}
		AdConfig adConfig = AdConfig.getInstance(this);
		if (adConfig.isNetworkAvailable()) {
			// The two groups swap with INVISIBLE, so each keeps its space in the layout, while the
			// list container below is removed with GONE when offline.
			findViewById(R.id.wth_net).setVisibility(View.VISIBLE);
			findViewById(R.id.no_net).setVisibility(View.INVISIBLE);
			AppListLoader appListLoader = new AppListLoader();
			// init runs before createLayout, and the layout that createLayout returns is added
			// into recleview.
			appListLoader.init(this, "F2D");
			recycleLayout = (LinearLayout) findViewById(R.id.recleview);
			recycleView = appListLoader.createLayout(this);
			recycleLayout.addView(recycleView);
		} else {
			LinearLayout linearLayout = (LinearLayout) findViewById(R.id.recleview);
			linearLayout.setVisibility(View.GONE);
			findViewById(R.id.wth_net).setVisibility(View.INVISIBLE);
			findViewById(R.id.no_net).setVisibility(View.VISIBLE);
		}
		findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP with SINGLE_TOP makes an existing StartVideo in the task drop the
				// activities above it, this one included, and receive the intent without being
				// recreated.
				Exitvideo.this.startActivity(new Intent(getApplicationContext(),
						StartVideo.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
		});
		findViewById(R.id.no1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Exitvideo.this.startActivity(new Intent(getApplicationContext(),
						StartVideo.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
		});
		findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Exitvideo.this.startActivity(new Intent(getApplicationContext(),
						Previe.class));
			}
		});
		findViewById(R.id.preview1).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Exitvideo.this.startActivity(new Intent(
								getApplicationContext(), Previe.class));
					}
				});
		// Finishing only closes this activity; any activities below it in the task remain.
		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Exitvideo.this.finish();
			}
		});
		findViewById(R.id.exit1).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Exitvideo.this.finish();
					}
				});
	}
	/**
	 * Left empty, so the back key neither finishes this screen nor navigates; the exit and no
	 * buttons are the only ways out.
	 */
	@Override
	public void onBackPressed() {		
	}
}
