/*
 * Lets the user choose one of two video types before picking a video. Tapping thear sets videoType
 * to 1 and tapping camra sets it to 2. Each tap marks typeChosen, dims the other option to half
 * alpha, and stores 1 or 0 under "valuuue" in "MyPref". Next opens MainActivity only once a choice
 * exists and then shows a StartApp ad; without a choice it shows a toast. Back and the back button
 * both bring StartVideo forward.
 */
package com.torbenex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import unnamed.AdManager;
import unnamed.AdConfig;

public class SelectVideotype extends Activity {
	SharedPreferences preferences;
	LinearLayout theaterLayout;
	LinearLayout cameraLayout;
	Button backButton;
	Button nextButton;
	public static int pendingType = 0;
	/**
	 * Static, so the choice outlives this activity and Play reads it later to pick the player; it
	 * starts at 0.
	 */
	public static int videoType = 0;
	/**
	 * Per instance, so a recreated screen asks for a new tap even though the static videoType
	 * still holds the earlier choice.
	 */
	int typeChosen;
	AdManager adHelper = new AdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selctvideotype);
		preferences = getApplicationContext().getSharedPreferences("MyPref",
				MODE_PRIVATE);
		if(AdConfig.getInstance(this).isNetworkAvailable()) {
			LinearLayout layoutAdmob = (LinearLayout) findViewById(R.id.Ad);
			 layoutAdmob.addView(adHelper.createAdLayout(SelectVideotype.this));
			 adHelper.showBottomBanner(SelectVideotype.this);
		}
		nextButton = (Button) findViewById(R.id.next);
		backButton = (Button) findViewById(R.id.back);
		Typeface face = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		backButton.setTypeface(face);
		Typeface face1 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		nextButton.setTypeface(face1);

		theaterLayout = (LinearLayout) findViewById(R.id.thear);
		cameraLayout = (LinearLayout) findViewById(R.id.camra);

		// Both options start at full alpha, so neither looks selected until one is tapped.
		theaterLayout.setAlpha(1.0f);
		cameraLayout.setAlpha(1.0f);
		
		findViewById(R.id.thear).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				typeChosen = 1;
				videoType = 1;
				theaterLayout.setAlpha(1.0f);
				cameraLayout.setAlpha(0.5f);
				SharedPreferences.Editor editor = preferences.edit();
				// The value stored here is 1 for thear, while camra stores 0, so it does not equal
				// videoType.
				editor.putInt("valuuue", 1);
				editor.commit();
			}
		});

		findViewById(R.id.camra).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				typeChosen = 1;
				videoType = 2;
				theaterLayout.setAlpha(0.5f);
				cameraLayout.setAlpha(1.0f);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("valuuue", 0);
				editor.commit();
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a tap on either option sets typeChosen to 1; until then next shows the
				// toast.
				if (typeChosen == 1) {
					Intent next = new Intent(
							SelectVideotype.this.getApplicationContext(),
							MainActivity.class);
					SelectVideotype.this.startActivity(next);
					// MainActivity is started first. The StartApp ad is then created, the SDK is
					// initialised, the ad is shown, and a new one is loaded afterwards.
					adHelper.startAppAd = new StartAppAd(SelectVideotype.this);
					StartAppSDK.init(SelectVideotype.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
					adHelper.startAppAd.showAd();
					adHelper.startAppAd.loadAd();
				} else
					Toast.makeText(
							getApplicationContext(),
							"Select any one of your choice",
							Toast.LENGTH_LONG).show();
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same navigation as the back key, except this path does not finish the current
				// activity first.
				Intent next = new Intent(getApplicationContext(),
						StartVideo.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				SelectVideotype.this.startActivity(next);
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), StartVideo.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	};
	
}
