package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's set-up; with no ad server it has nothing to set up.
 */
public class StartAppSDK
{
	/**
	 * All arguments are ignored, while the real init registers these ids.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds)
	{
	}
}
