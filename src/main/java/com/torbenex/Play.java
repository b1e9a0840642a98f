/*
 * Sits between the video pick and playback. It shows ads when online, may show a full-screen rate
 * dialog, and sends the play button to NextActivity or Surfaceview. The choice depends on
 * SelectVideotype.videoType. The dialog appears on every creation while the default preference
 * "RATEME" is true, which is also its value when unset. Choosing yes opens the store page and
 * stores false, so the dialog stops appearing, while no stores true and keeps it. Back finishes
 * this screen and brings StartVideo forward.
 */
package com.torbenex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.AdConfig;

public class Play extends Activity {
	/**
	 * The initial true is overwritten in onCreate by the stored "RATEME" value.
	 */
	boolean rateMe=true;
	Button playButton;
	Button backButton;
	Dialog rateDialog;
	SharedPreferences preferences;
	ImageView textImage;
	AdManager adHelper = new AdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.initStartApp(this);
		setContentView(R.layout.activity_play);
		AdConfig adConfig = AdConfig.getInstance(this);
		if (adConfig.isNetworkAvailable()) {
			LinearLayout layoutAdmob = (LinearLayout) findViewById(R.id.admob);
			layoutAdmob.addView(adHelper.createAdLayout(this));
			adHelper.showTopBanner(this);
		}
		// Uses the default shared preferences, not the "MyPref" file that the other screens use.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		rateMe = preferences.getBoolean("RATEME", true);
		if(rateMe) {
			ShowDailog();
		}
		playButton = (Button) findViewById(R.id.ply);
		textImage = (ImageView) findViewById(R.id.text);
		textImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Swaps the image background on tap; nothing in this class changes it back.
				textImage.setBackgroundResource(R.drawable.playyellow);
			}
		});
		Typeface face = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		playButton.setTypeface(face);
		backButton = (Button) findViewById(R.id.back);
		Typeface face1 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		backButton.setTypeface(face1);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent next = new Intent(getApplicationContext(),
						SelectVideotype.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Play.this.startActivity(next);
			}
		});

		playButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 1 is set by the thear option. Any other value goes to Surfaceview, including 2
				// from camra and the default 0 when no option was chosen in this process.
				if (SelectVideotype.videoType == 1) {
					Intent next = new Intent(getApplicationContext(),
							NextActivity.class);
					startActivity(next);
				} else {
					Intent next = new Intent(getApplicationContext(),
							Surfaceview.class);
					startActivity(next);
				}
			}
		});

	}
	/**
	 * Builds a full-screen dialog from rateusdil. Both of its buttons persist a decision and then
	 * close it.
	 */
	private void ShowDailog() {
		rateDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
		rateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets only the rateusdil layout's own drawing show over
		// the screen behind it.
		rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		rateDialog.setContentView(R.layout.rateusdil);
		rateDialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = preferences.edit();     
			    editor.putBoolean("RATEME", true);
			    // commit writes synchronously before the dialog closes; storing true keeps the
			    // dialog showing on later visits.
			    editor.commit();
				rateDialog.dismiss();
			}
		});
		rateDialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AdManager.openStorePage(Play.this);
				SharedPreferences.Editor editor = preferences.edit();     
			    editor.putBoolean("RATEME", false);
			    editor.commit();
				rateDialog.dismiss();
			}
		});
		// Back and outside touches cannot dismiss it, so one of the two buttons must be pressed.
		rateDialog.setCancelable(false);
		rateDialog.show();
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
