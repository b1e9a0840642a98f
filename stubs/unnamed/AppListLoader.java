package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the cross-promotion app list client. Its list is filled by an ad server; with none
 * here, the layout it gives stays empty.
 */
public class AppListLoader
{
	String code;

	public void init(Activity activity, String code)
	{
		this.code = code;
	}

	public LinearLayout createLayout(Activity activity)
	{
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}
}
