package com.revmob.ads.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for RevMob's banner view; it shows no ad.
 */
public class RevMobBanner extends View
{
	public RevMobBanner(Context context)
	{
		super(context);
	}
}
