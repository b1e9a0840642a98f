package unnamed;

/**
 * Stand-in for the ad network's banner sizes.
 */
public enum AdSize
{
	TOP_BANNER, BOTTOM_BANNER
}
