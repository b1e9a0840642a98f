/*
 * Lets the user pick a video and hands its URI to later screens through the static videoUri field.
 * With network it adds an AdManager ad layout to the admob container and shows a top banner. The
 * select button starts a pick with request code 1, and onActivityResult stores the returned data
 * URI as a string and opens Play. Back finishes this screen and brings an existing StartVideo
 * forward.
 */
package com.torbenex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.AdConfig;

public class MainActivity extends Activity {
	
	AdManager adHelper = new AdManager();
	/**
	 * Process-wide and null until a pick succeeds; NextActivity passes it straight to
	 * VideoView.setVideoPath.
	 */
	public static String videoUri = null;
	public Button selectButton;
	int requestCode = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.initStartApp(this);
		setContentView(R.layout.activity_main);
		AdConfig adConfig = AdConfig.getInstance(this);
		if (adConfig.isNetworkAvailable()) {
			LinearLayout layoutAdmob = (LinearLayout) findViewById(R.id.admob);
			layoutAdmob.addView(adHelper.createAdLayout(this));
			adHelper.showTopBanner(this);
		}
		selectButton = (Button) findViewById(R.id.selrect);
		selectButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_PICK,
						android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				i.setType("video/*");
				startActivityForResult(i, requestCode);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only a successful result for this screen's own request code is handled; a cancelled pick
		// leaves videoUri unchanged.
		if (requestCode == this.requestCode && resultCode == RESULT_OK) {
			if (intent == null) {
			} else {
				try {
					// A result with no data throws here; the catch just logs it, so Play is not
					// started.
					videoUri = intent.getData().toString();
					Intent next = new Intent(getApplicationContext(),
							Play.class);
					startActivity(next);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		// super finishes this activity first, then the flags bring an existing StartVideo forward
		// instead of stacking a new copy.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), StartVideo.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
}
