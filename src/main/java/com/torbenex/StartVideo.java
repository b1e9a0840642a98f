/*
 * Works as the home screen. When online it shows ads and an AppListLoader list, and offline it
 * shows a separate panel. Its buttons lead to aboutvideo, and a WebView shows a privacy policy
 * over the screen. Network state is checked three times: for the banner, for the list and for the
 * privacy button. Both start buttons open aboutvideo, and start1 also loads an interstitial. Both
 * privacy buttons show policyView and load the policy page. Back first hides policyView, and
 * otherwise moves on to Exitvideo.
 */
package com.torbenex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.AppListLoader;
import unnamed.AdManager;
import unnamed.AdConfig;

public class StartVideo extends Activity {
	
	Button startButton;
	Button privacyButton;
	Button startAltButton;
	Button privacyAltButton;
	AdManager adHelper = new AdManager();
	WebView policyView;
	LinearLayout recycleLayout;
	LinearLayout recycleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		AdConfig adConfig = AdConfig.getInstance(this);
		// The banner goes into the ads container. The check is repeated below for the list, so the
		// network could change between the two.
		if(adConfig.isNetworkAvailable()){
			LinearLayout layoutAdmob = (LinearLayout) findViewById(R.id.ads);
			layoutAdmob.addView(adHelper.createAdLayout(StartVideo.this));
			adHelper.showBottomBanner(StartVideo.this);

		}
		
		if (adConfig.isNetworkAvailable()) {
			// The two panels swap with INVISIBLE and keep their space, while the list container is
			// removed with GONE when offline.
			findViewById(R.id.with_nwt).setVisibility(View.VISIBLE);
			findViewById(R.id.withoutnet).setVisibility(View.INVISIBLE);
			AppListLoader appListLoader = new AppListLoader();
			// init has to run before createLayout, and the layout it returns is added into
			// recycleview.
			appListLoader.init(StartVideo.this, "RSK");
			recycleLayout = (LinearLayout) findViewById(R.id.recycleview);
			recycleView = appListLoader.createLayout(StartVideo.this);
			recycleLayout.addView(recycleView);
		} else {
			LinearLayout linearLayout = (LinearLayout) findViewById(R.id.recycleview);
			linearLayout.setVisibility(View.GONE);
			findViewById(R.id.with_nwt).setVisibility(View.INVISIBLE);
			findViewById(R.id.withoutnet).setVisibility(View.VISIBLE);
		}
		
		startButton = (Button) findViewById(R.id.startbutton);
		privacyButton = (Button) findViewById(R.id.privacybutton);
		startAltButton = (Button) findViewById(R.id.start1);
		privacyAltButton = (Button) findViewById(R.id.privacy1);
		policyView = (WebView) findViewById(R.id.policy_webView);
		Typeface face1 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		startButton.setTypeface(face1);
		Typeface face2 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		startAltButton.setTypeface(face2);
		Typeface face3 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		privacyButton.setTypeface(face3);
		Typeface face4 = Typeface.createFromAsset(getAssets(), "fontstyle.ttf");
		privacyAltButton.setTypeface(face4);

		findViewById(R.id.startbutton).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						 // Unlike start1, this button opens aboutvideo without requesting an
						 // interstitial.
						 startActivity(new Intent(getApplicationContext(),
								 aboutvideo.class));								
					}
				});
				
		findViewById(R.id.start1).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						 startActivity(new Intent(getApplicationContext(),aboutvideo.class));
						 // Load an interstitial ad; the listener handles it once loaded
						 adHelper.loadInterstitial(StartVideo.this);
					}
				});
	

		findViewById(R.id.privacybutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The view is made visible before the page loads, so it covers the screen while
				// loading.
				policyView.setVisibility(View.VISIBLE);
				String url = "https://privacy.example/policy";
				 policyView.loadUrl(url); 
			}
		});
		findViewById(R.id.privacy1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				policyView.setVisibility(View.VISIBLE);
				String url = "https://privacy.example/policy";
				 policyView.loadUrl(url); 
			}
		});
		// Set after the listeners, since setOnClickListener makes a view clickable again.
		// Offline, only privacybutton is made unclickable; privacy1 keeps its listener either way.
		if (AdConfig.getInstance(this).isNetworkAvailable())
			privacyButton.setClickable(true);
		else
			privacyButton.setClickable(false);	

	}
	
	 
	  /**
	   * Works in two steps: the first back press only hides a visible policyView, and a later
	   * press finishes this screen and brings Exitvideo forward.
	   */
	  @Override
	  public void onBackPressed() { if (policyView.getVisibility() == View.VISIBLE)
	  policyView.setVisibility(View.INVISIBLE); else { super.onBackPressed(); Intent
	  intent = new Intent(getApplicationContext(),Exitvideo.class); intent.
	  addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); intent.addFlags(Intent.
	  FLAG_ACTIVITY_SINGLE_TOP); startActivity(intent); } };
	 
}
