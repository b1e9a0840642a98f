package unnamed;

/**
 * Stand-in for the ad network's request; it carries nothing, as no ad server is reached.
 */
public final class AdRequest
{
	public static final class AdRequestBuilder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
