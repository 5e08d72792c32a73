/*
 * Turns a deep link found in conversion or attribution data into a launch of the deep link screen;
 * both callbacks share one handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.uma.plus.activities.DeepLinkActivity;

import java.util.Map;

public final class DeepLinkCallback implements ConversionListener {
	private final Context context;

	public DeepLinkCallback(Context context) {
		this.context = context;
	}

	@Override
	public final void onConversionData(Map<String, String> map) {
		handleDeepLink(map);
	}

	@Override
	public final void onAttributionData(Map<String, String> map) {
		handleDeepLink(map);
	}

	private void handleDeepLink(Map<String, String> deepLinkValue) {
		// Only the "af_dp" entry is read; a map without it leaves nothing to do.
		String value = deepLinkValue.get("af_dp");
		if (value == null) {
			return;
		}
		try {
			// FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity.
			context.startActivity(DeepLinkActivity.createIntent(context, Uri.parse(value)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (Exception e) {
			Logger.error(e);
		}
	}
}
