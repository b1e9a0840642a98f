/*
 * Wraps the ad libraries the activities use: Google Mobile Ads banners and interstitials, StartApp
 * setup, and RevMob fullscreen ads as a fallback. It also offers a store-page opener and an int
 * preference helper. An instance keeps the layout it creates, so createAdLayout must be called
 * before showTopBanner or showBottomBanner, which add AdViews into it. loadInterstitial shows the
 * interstitial as soon as it loads and falls back to RevMob when loading fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public final class AdManager
{
	public String fullscreenUnitId = "YOUR_FULLSCREEN_AD_UNIT_ID";
	String topBannerUnitId = "YOUR_TOP_BANNER_AD_UNIT_ID";
	String bottomBannerUnitId = "YOUR_BOTTOM_BANNER_AD_UNIT_ID";
	String interstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	AdView topBanner;
	AdView bottomBanner;
	InterstitialAd interstitial;
	public InterstitialAd interstitialAd;
	public StartAppAd startAppAd;
	public RevMob revMob;
	public RevMobBanner revMobBanner;
	/**
	 * Starts a RevMob session for the activity and shows a fullscreen ad at once. It is reached
	 * from the interstitial's failure callback.
	 */
	public final void showRevMob(Activity activity)
	{
		revMob = RevMob.start(activity);
		revMob.showFullscreen(activity);
	}
	public static void initStartApp(Activity activity)
	{       
		StartAppSDK.init(activity, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID",false);
		StartAppAd.disableSplash() ;
	}
	public static void openStorePage(Activity activity)
	{
		// Builds the store page address from the running app's package name and opens it with
		// ACTION_VIEW.
		Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName() ));
		activity.startActivity(intent);
	}
	public static void saveIntPreference(Activity activity, String key, int value)
	{
		// Writes to the private preferences file named MyPref. commit writes synchronously, and
		// its success result is ignored.
		final SharedPreferences settings = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public LinearLayout adLayout;
	Context context;
	public LinearLayout createAdLayout(Context context)
	{
		this.context = context;
		Log.d("TASG", "entered layout code");
		// Builds a horizontal row that fills the parent's width and wraps its height. The
		// reference is kept so the banner methods can add to it.
		adLayout = new LinearLayout(this.context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT ,android.view.ViewGroup.LayoutParams.WRAP_CONTENT  );
		adLayout.setLayoutParams(params);
		adLayout.setOrientation(LinearLayout.HORIZONTAL);
		return adLayout;
	}

	public final void showTopBanner(Context context)
	{
		// Each call creates a new AdView of the standard banner size and adds it to adLayout, so
		// repeated calls stack banners.
		topBanner = new AdView(context);
		topBanner.setAdSize(AdSize.BANNER); 
		topBanner.setAdUnitId(topBannerUnitId);
		adLayout.addView(topBanner);
		AdRequest request = new AdRequest.Builder().build();
		topBanner.loadAd(request);
	}

	public final void showBottomBanner(Context context)
	{
		bottomBanner = new AdView(context);
		bottomBanner.setAdSize(AdSize.BANNER); 
		bottomBanner.setAdUnitId(bottomBannerUnitId);
		adLayout.addView(bottomBanner);
		AdRequest request = new AdRequest.Builder().build();
		bottomBanner.loadAd(request );
	}

	public final void loadInterstitial(final Activity activity)
	{
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(interstitialUnitId);
		AdRequest request = new AdRequest.Builder().build();
		interstitial.loadAd(request);
		// The listener is set after loadAd is called. On load the ad is shown right away; on a
		// failed load RevMob is shown instead, and the error code goes only to the superclass.
		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				super.onAdLoaded();
				interstitial.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				super.onAdFailedToLoad(errorCode);
				showRevMob(activity);
			}
		});
	}
}
