/*
 * Handles a deep link Uri by first clearing it from the activity, then sorting it into a
 * download-tracks link, a supported deep link, or anything else, which is dropped. Download-tracks
 * links, and supported links of a download type, end by binding a load chain. In that chain the
 * first syncing value of boomController feeds PlaylistLoadAction, success goes to
 * LoadSuccessAction and errors go to onCacheAddError. A supported link whose source doesn't fit
 * the user's account type shows a dialog naming the user's network instead and loads nothing.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.uma.plus.activities.MainActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

public final class DeepLinkAction implements lyq {

    private final MainActivity activity;
    private final Uri uri;

    public DeepLinkAction(final MainActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void bK(final Object o) {
        // Cleared before any branch, so even a link that returns early is left neither on the
        // intent nor in pendingDeepLink.
        activity.getIntent().setData(null);
        activity.pendingDeepLink = null;

        final List<String> items;
        final boolean playlist;
        if (DeepLinkUtils.isDownloadTracksUri(uri)) {
            // Switches to main tab 3 before reading the track ids carried by the Uri; this branch
            // always loads them as tracks, never as a playlist.
            activity.selectMainTab(3, true);
            items = DeepLinkUtils.getDownloadTrackIds(uri);
            playlist = false;
        } else if (DeepLinkUtils.isSupportedDeepLink(uri)) {
            if (!DeepLinkUtils.isSourceCompatible(activity.userInfo.userType, EntryPoint.fromUri(uri))) {
                final SocialAccount.Network2 userType = activity.userInfo.userType;
                final String network;
                switch (userType) {
                    case VK:
                        network = activity.getString(R.string.network_name_vk);
                        break;
                    case OK:
                        network = activity.getString(R.string.network_name_ok);
                        break;
                    default:
                        // Only the two user types in this switch get a network name; any other
                        // type that reaches the mismatch branch throws.
                        throw new ShouldNotHappenException("Invalid user type: " + userType);
                }
                // textParam is a field on the shared enum constant, so it is set right before
                // showDialog to fill in that dialog's text.
                DialogType.DEEPLINK_TO_OTHER_USER_TYPE.textParam = network;
                activity.dialogManager.showDialog(DialogType.DEEPLINK_TO_OTHER_USER_TYPE);
                return;
            }
            final String pathWithoutFirstSlash = DeepLinkUtils.getPathWithoutSlash(uri);
            final String intentUrl = DeepLinkUtils.buildDeepLinkUrl(uri.getHost(), pathWithoutFirstSlash).toString();
            final DeepLinkType deepLinkType = DeepLinkUtils.parseLinkType(uri);
            // Opening is skipped when the type is null or when matches returns true for this url;
            // otherwise the handler runs 1 ms later, and onDeepLinkOpened follows it.
            if (deepLinkType != null && !deepLinkType.matches(activity, intentUrl)) {
                activity.execute(lxw.complete()
                                .e(1L, TimeUnit.MILLISECONDS)
                                .b(lym.auR())
                                .j(new DeepLinkHandlerAction(activity, deepLinkType, intentUrl))
                                .n(MainActivity::onDeepLinkOpened),
                        Actions.empty(),
                        error -> activity.showError(error)
                );
            }
            // Only download links carry items to save.
            if ((deepLinkType != DeepLinkType.TO_DOWNLOAD && deepLinkType != DeepLinkType.TO_DOWNLOAD_PLAYLIST)
                    || TextUtils.isEmpty(pathWithoutFirstSlash)) {
                return;
            }
            // The whole path without its first slash becomes the single item id, and only
            // TO_DOWNLOAD_PLAYLIST marks it as a playlist.
            items = Collections.singletonList(pathWithoutFirstSlash);
            playlist = deepLinkType == DeepLinkType.TO_DOWNLOAD_PLAYLIST;
        } else {
            return;
        }

        activity.bindWithErrorHandler(activity.getComponent().dataComponent.boomController.syncing
                        .first()
                        .d(lym.auR())
                        .s(new PlaylistLoadAction(activity, items, playlist)),
                new LoadSuccessAction(activity),
                result -> activity.onCacheAddError(result));
    }

}
