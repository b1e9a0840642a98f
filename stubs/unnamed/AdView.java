package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner view: it keeps its size, unit id and request and shows no
 * ad.
 */
public class AdView extends View
{
	AdSize adSize;
	String adUnitId;
	AdRequest request;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request)
	{
		this.request = request;
	}
}
