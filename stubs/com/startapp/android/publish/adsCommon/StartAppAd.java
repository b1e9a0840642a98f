package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for StartApp's fullscreen ad; it loads and shows none.
 */
public class StartAppAd
{
	public StartAppAd(Context context)
	{
	}

	public void showAd()
	{
	}

	/**
	 * loadAd fetches nothing, while the real SDK requests an ad.
	 */
	public void loadAd()
	{
	}

	public static void disableSplash()
	{
	}
}
