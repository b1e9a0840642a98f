/*
 * Keeps one AdConfig per application context and answers whether the device has a connected active
 * network. It asks ConnectivityManager on every call and never caches the answer.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the screens whether the device is online, so that they show ads and the app list only
 * then. One instance serves the application it was asked for.
 */
public final class AdConfig
{
	private static AdConfig instance;
	private final Context context;

	private AdConfig(Context context)
	{
		this.context = context;
	}

	public static synchronized AdConfig getInstance(Context context)
	{
		// The application context is stored rather than the caller's context, so the static field
		// never holds on to an activity.
		Context application = context.getApplicationContext();
		// A call with a different application context replaces the instance, so the stored context
		// matches the caller's application after every call.
		if (instance == null || instance.context != application)
			instance = new AdConfig(application);
		return instance;
	}

	/**
	 * True when the active network is connected; false with no active network.
	 */
	public boolean isNetworkAvailable()
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
