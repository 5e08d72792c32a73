/*
 * Opens the deep link screen for the link delivered with tracker attribution data, starting it as
 * a new task since the context need not be an Activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.uma.plus.activities.DeepLinkActivity;

public final class MyTrackerDeepLinkListener implements MyTracker.AttributionListener {
	private final Context context;

	public MyTrackerDeepLinkListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onReceiveAttribution(MyTrackerAttribution attribution) {
		// Any failure while parsing the link or starting the activity is logged and dropped.
		try {
			context.startActivity(DeepLinkActivity.createIntent(context, Uri.parse(attribution.deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (Exception e) {
			Logger.error(e);
		}
	}
}
