/*
 * Given the signed-in SocialAccount, leaves the startup screen for MainActivity, passing it a Uri
 * chosen from the item's type and the account's user info, then finishes the startup activity.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;

import java.util.Collections;

public final class OpenItemAction implements lyq {

    private final StartupActivity activity;
    private final TypedId item;

    public OpenItemAction(final StartupActivity activity, final TypedId item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void bK(final Object o) {
        final SocialAccount socialAccount = (SocialAccount) o;
        // A type of "track" becomes a download-tracks Uri for that one id, and "playlist" becomes
        // the store playlist Uri. Any other type, or a null one, falls back to the activity's
        // deepLink.
        activity.startActivity(MainActivity.createIntent(activity,
                item.type != null && item.type.equals("track")
                        ? DeepLinkUtils.buildDownloadTracksUri(Collections.singletonList(item.id))
                        : item.type != null && item.type.equals("playlist")
                        ? DeepLinkUtils.getStorePlaylistUri(item.id)
                        : activity.deepLink,
                new SimpleUserInfo(socialAccount)));
        activity.overridePendingTransition(2130771986, 2130771987);
        activity.finish();
    }

}
