package com.revmob;

import android.app.Activity;

import com.revmob.ads.banner.RevMobBanner;

/**
 * Stand-in for the RevMob ad SDK: a session that shows no fullscreen ad and gives empty banners.
 */
public class RevMob
{
	public static RevMob start(Activity activity)
	{
		return new RevMob();
	}

	/**
	 * This returns at once, while the real SDK shows a fullscreen ad here.
	 */
	public void showFullscreen(Activity activity)
	{
	}

	public RevMobBanner createBanner(Activity activity)
	{
		return new RevMobBanner(activity);
	}
}
