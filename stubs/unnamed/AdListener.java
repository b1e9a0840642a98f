package unnamed;

/**
 * Stand-in for the ad network's listener; its callbacks do nothing unless overridden.
 */
public class AdListener
{
	public void onAdLoaded()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}
}
