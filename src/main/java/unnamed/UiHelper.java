/*
 * Static helpers for screens: share and navigation actions that work through the activity's dialog
 * manager, bottom sheet and holder; intent launchers, several of which try a specific handler and
 * fall back to a web URL or an error message; and small view, text and color utilities. The only
 * shared state is the color cache, guarded by synchronizing on it. The artist helpers return
 * Action lambdas that run later. When run, the navigating ones collapse the bottom sheet and close
 * dialog fragments before moving on, and with several artists they first open a picker through
 * showListDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Browser;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class UiHelper {

    /**
     * Maps each original color string to its parsed value. Only successful parses are stored, so
     * the map grows by one entry for each distinct valid string.
     */
    private static final ArrayMap<String, Integer> colorCache = new ArrayMap<>();

    /**
     * Показать диалог со списком пунктов.
     *
     * @param activity Экран.
     * @param items    Список пунктов меню.
     */
    public static void showListDialog(BaseApiActivity activity, List<OptionItem> items) {
        ExpandedBottomSheetDialog dialog = new ExpandedBottomSheetDialog(activity);
        // Inflated with a null parent, so the root's XML layout params are not applied; the
        // RecyclerView becomes the dialog content.
        RecyclerView recyclerView = (RecyclerView) activity.getLayoutInflater().inflate(R.layout.recycler_view64dp_padded, null);
        DialogLifecycleObserver lifecycleObserver = new DialogLifecycleObserver(dialog);
        // The adapter receives dialog::dismiss so that choosing an option can close the dialog.
        ProfileItemsAdapter adapter = new ProfileItemsAdapter(activity, dialog::dismiss, items, lifecycleObserver);
        recyclerView.setAdapter(adapter);
        dialog.setContentView(recyclerView);
        // Held through a WeakReference so the activity's list does not keep a dismissed dialog in
        // memory.
        activity.dialogs.add(new WeakReference<>(dialog));
        dialog.show();
    }

    public static void shareTrack(MainActivity activity, TrackContainer track) {
        // Track shares are logged twice, once to Flurry with the track id and once to Analytics
        // with the share kind; albums and posts below log only to Analytics.
        FlurryReporter.logEvent(AnalyticsCategory.SHARE, "track", track.getId());
        Analytics.getInstance().trackEvent(new ShareEvent(ShareWhat.Track));
        TrackTargetFactory targetFactory = new TrackTargetFactory(track.getTrack());
        activity.dialogManager.showShareDialog(targetFactory);
    }

    /**
     * Opens the add-to-playlist picker for the one track, on its first tab (the user's playlists).
     * The player panel and open menus close first.
     */
    public static void addTrack(MainActivity activity, TrackContainer track) {
        activity.bottomSheetController.collapseSheet();
        dismissDialogFragments(activity);
        activity.activityHolder.show(TabsFragment.class,
                new FavoritesTabState.Builder(new TrackSource(java.util.Collections.singleton(track.getTrack()))).build());
    }

    public static void sharePlaylist(MainActivity activity, String playlistId, ImageObject cover) {
        FlurryReporter.logEvent(AnalyticsCategory.SHARE, "playlist", playlistId);
        Analytics.getInstance().trackEvent(new ShareEvent(ShareWhat.Playlist));
        PlaylistTargetFactory targetFactory = new PlaylistTargetFactory(playlistId, cover);
        activity.dialogManager.showShareDialog(targetFactory);
    }

    public static void shareAlbum(MainActivity activity, String albumId, ImageObject cover) {
        Analytics.getInstance().trackEvent(new ShareEvent(ShareWhat.Album));
        AlbumTargetFactory targetFactory = new AlbumTargetFactory(albumId, cover);
        activity.dialogManager.showShareDialog(targetFactory);
    }

    public static void sharePost(MainActivity activity, String postId, boolean withRepost) {
        Analytics.getInstance().trackEvent(new ShareEvent(ShareWhat.Post));

        PostTargetFactory targetFactory = new PostTargetFactory(postId);
        // withRepost is passed to the visibility variant of the share dialog.
        activity.dialogManager.showShareDialogWithVisibility(targetFactory, withRepost);
    }

    public static void openDeeplink(Context context, AppLink link) {
        boolean opened = false;
        // The deeplink is started only when resolveActivity finds an installed handler for its
        // VIEW intent.
        if (link.deeplink != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.deeplink));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                opened = true;
            }
        }

        if (!opened) {
            // Used when there is no deeplink or nothing handles it; a null or non-http(s) fallback
            // then does nothing.
            openUrlIfValid(context, link.webFallback);
        }
    }

    public static boolean openUrlIfValid(Context context, String url) {
        // URLUtil.isNetworkUrl accepts only http and https, so null, empty strings and other
        // schemes return false without starting anything.
        if (url != null && URLUtil.isNetworkUrl(url)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }

    public static void openPlayStore(Context context, String packageName) {
        try {
            // The market scheme is handled by the store app; when no activity takes it, the catch
            // retries with the store web page for the same package name.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void shareApp(MainActivity activity) {
        CoreComponent component = activity.getComponent();
        FlurryReporter.logEvent(AnalyticsCategory.SHARE, "app", "app", "popup");
        Analytics.getInstance().trackEvent(new ShareEvent(ShareWhat.App));

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        // The text comes from the remote texts setting for the share-link type, and the chooser
        // lets the user pick the receiving app.
        String message = FormatUtils.getMessageForType(activity, component.remoteTextsSetting, MessageType.SHARE_LINK_MESSAGE);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        try {
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.text_share_app_message)));
        } catch (ActivityNotFoundException e) {
            // No app accepts a text/plain send, so the user sees an error instead of the call
            // crashing.
            activity.showError(e);
        }
    }

    public static void openVkLink(BaseApiActivity activity, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setData(Uri.parse(url));
        try {
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // нет приложения для vk:// - пробуем открыть как веб-ссылку
            try {
                url = url.replace("vk://", "https://");
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            } catch (ActivityNotFoundException e1) {
                // A second failure is reported to the user through showError.
                activity.showError(e1);
            }
        }
    }

    public static void sendEmail(BaseApiActivity activity, Uri mailto) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, mailto);
        // The subject carries the version label and the body the debug info, so the message
        // arrives with both.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, FormatUtils.getVersionLabel(activity));
        emailIntent.putExtra(Intent.EXTRA_TEXT, FormatUtils.buildDebugInfo(activity));
        PackageManager pm = activity.getPackageManager();
        // Some app must handle the mailto intent before the chooser is shown; otherwise a text
        // message tells the user that no mailer was found.
        ComponentName emailApp = emailIntent.resolveActivity(pm);
        if (emailApp != null) {
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.text_choose_mailer)));
        } else {
            activity.showMessage(activity.getString(R.string.text_mailer_not_found));
        }
    }

    public static void openInBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Tags the intent with this app's package name, which a browser can use to reuse one
        // window for links from this app.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exc) {
            // A missing browser is only logged, and the call returns silently.
            Logger.d("Activity was not found for intent, %s", intent.toString());
        }
    }

    public static void setupLinkMovement(TextView view, ActivityHolder<MainActivity> navigator) {
        UrlClickMovementMethod transformationMethodInstance = UrlClickMovementMethod.getInstance();
        // The navigator is set on the instance returned by getInstance before it is attached, so
        // that link clicks can navigate.
        transformationMethodInstance.navigator = navigator;
        view.setMovementMethod(transformationMethodInstance);
        // TextView.setMovementMethod switches focusable, clickable and long-clickable on, so these
        // must be turned off afterwards; doing it earlier would be undone.
        view.setFocusable(false);
        view.setClickable(false);
        view.setLongClickable(false);
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean networkAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 21, Network objects are enumerated; older releases use getAllNetworkInfo, which
        // can return null, hence the check.
        if (Build.VERSION.SDK_INT >= 21) {
            Network[] allNetworks = cm.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(network);
                // getNetworkInfo can return null for a network that has gone. CONNECTING counts as
                // available, and the loop stops at the first connected or connecting network.
                if (networkInfo != null && (networkInfo.getState().equals(NetworkInfo.State.CONNECTED) || networkInfo.getState().equals(NetworkInfo.State.CONNECTING))) {
                    networkAvailable = true;
                    break;
                }
            }
        } else {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                for (NetworkInfo ni : infos) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED
                            || ni.getState() == NetworkInfo.State.CONNECTING) {
                        networkAvailable = true;
                        break;
                    }
                }
            }
        }
        return networkAvailable;
    }

    public static void setChildrenEnabled(ViewGroup view, boolean isEnabled) {
        // Recurses depth first through nested groups; the group passed in keeps its own enabled
        // state, and only its descendants change.
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            child.setEnabled(isEnabled);
            if (child instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) child, isEnabled);
            }
        }
    }

    public static Dialog createLoadingDialog(Context context) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        View contentRoot = LayoutInflater.from(context).inflate(R.layout.dialog_progress_animated, null);
        return new lu.a(context).aw(contentRoot).H(false).ft();
    }

    public static int parseColorOr(String color, int defaultColor) {
        synchronized (colorCache) {
            Integer cachedColor = colorCache.get(color);
            // A cache hit returns without parsing again.
            if (cachedColor != null) {
                return cachedColor;
            }

            int colorInt = defaultColor;
            try {
                // Color.parseColor throws for unknown formats. The exception is swallowed and
                // defaultColor returned, and because nothing is cached, a bad string is parsed
                // again on every call.
                colorInt = Color.parseColor(color);
                colorCache.put(color, colorInt);
            } catch (Exception ignore) {
            }
            return colorInt;
        }
    }

    public static String randomAccentColor() {
        String[] colors = {"#ed7ba8", "#ff9d6d", "#bea4e9", "#7cc3ff", "#63d977", "#ff6b61", "#e7b144"};
        // A new Random on each call picks an index from 0 to 6, evenly over the seven entries.
        int index = new Random().nextInt(colors.length);
        return colors[index];
    }

    public static Action buildArtistSelector(ArtistsSource block, MainActivity activity) {
        List<String> artists = new ArrayList<>();
        // Related artists are listed before the block's own artists, and duplicate names are kept.
        for (Artist artist : block.getRelatedArtists()) {
            artists.add(artist.name);
        }
        for (Artist artist : block.getArtists()) {
            artists.add(artist.name);
        }

        // The artist title is chosen for zero names and for several names. It is only used when there are
        // no names, because several names go to the picker.
        final String artist;
        if (artists.size() == 1) {
            artist = artists.get(0);
        } else {
            artist = block.getArtistTitle();
        }

        // With two or more names the action opens a picker with a header line followed by one
        // entry per name; three names give four entries, matching the capacity of size + 1.
        if (artists.size() > 1) {
            return () -> {
                List<OptionItem> options = new ArrayList<>(artists.size() + 1);
                options.add(new TextEvent(activity.getString(R.string.artist_empty_selector_toast)));
                for (final String name : artists) {
                    options.add(new ActionTextEvent(name, R.drawable.ic_owl_artist_song, () -> {
                        // Each choice collapses the sheet, closes dialog fragments and logs the
                        // event, in that order, then opens search for that name.
                        activity.bottomSheetController.collapseSheet();
                        dismissDialogFragments(activity);
                        Analytics.getInstance().trackEvent(new SearchArtistTracksEvent());
                        activity.openSearch(name);
                    }));
                }
                showListDialog(activity, options);
            };
        } else {
            // With zero or one name the action searches straight away: a single name is searched
            // as is, and no names search the artist title.
            return () -> {
                activity.bottomSheetController.collapseSheet();
                dismissDialogFragments(activity);
                Analytics.getInstance().trackEvent(new SearchArtistTracksEvent());
                activity.openSearch(artist);
            };
        }
    }

    /**
     * Drops the cached images, in memory and on disk (the settings' clear cache link).
     */
    public static void clearCache(MainActivity activity) {
        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().clearCaches();
    }

    public static void dismissDialogFragments(BaseApiActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // getFragments may contain null entries, which are skipped. Every fragment whose tag
            // ends in DIALOG_FRAGMENT is cast to fz, so that tag suffix must only be given to such
            // fragments.
            if (fragment != null && fragment.getTag() != null && fragment.getTag().endsWith("DIALOG_FRAGMENT")) {
                ((fz) fragment).p(false);
            }
        }
    }

    public static boolean hasArtists(ArtistsSource block) {
        // Compilation albums never report artists, even with filled lists; for anything else, one
        // non-empty list is enough.
        return !(block instanceof Album && ((Album) block).isCompilation())
                && (!block.getRelatedArtists().isEmpty() || !block.getArtists().isEmpty());
    }

    public static Action buildArtistAction(ArtistsSource block, MainActivity activity, ActionPlacement from) {
        if (!hasArtists(block)) {
            // This only logs; building continues from the two lists, so a compilation album that
            // has artists still gets an action.
            Logger.wtf("Check isHasArtistHasArtist first!");
        }

        List<Artist> artists = new ArrayList<>();
        artists.addAll(block.getRelatedArtists());
        artists.addAll(block.getArtists());

        // When both lists are empty, Actions.empty() is returned instead of an action that would
        // open nothing.
        if (artists.isEmpty()) {
            Logger.wtf("Invalid state");
            return Actions.empty();
        }

        // With a single artist the action opens it directly, passing on the placement it was
        // called from.
        if (artists.size() == 1) {
            final Artist artist = artists.get(0);
            return () -> {
                activity.bottomSheetController.collapseSheet();
                dismissDialogFragments(activity);
                new PlaylistNavigator(activity.activityHolder).openArtist(artist, from);
            };
        }

        // With several artists the action shows a header line and one entry per artist, and each
        // entry opens its artist after closing the sheet and the dialogs.
        return () -> {
            List<OptionItem> items = new ArrayList<>(artists.size() + 1);
            items.add(new TextEvent(activity.getString(R.string.artist_empty_selector_open)));
            for (final Artist artist : artists) {
                items.add(new ActionTextEvent(artist.name, R.drawable.ic_owl_artist_song, () -> {
                    activity.bottomSheetController.collapseSheet();
                    dismissDialogFragments(activity);
                    new PlaylistNavigator(activity.activityHolder).openArtist(artist, from);
                }));
            }
            UiHelper.showListDialog(activity, items);
        };

    }

    public static <TView extends View> void whenLaidOut(TView view, boolean postToFlush, lyq<TView> action) {
        // A positive width means the view is already laid out, so the action runs synchronously
        // within this call.
        if (view.getWidth() > 0) {
            action.bK(view);
            return;
        }

        if (postToFlush) {
            // The posted runnable runs after the work already queued for the view; if the width is
            // still 0 then, the action is dropped and not retried.
            view.post(() -> {
                if (view.getWidth() > 0) {
                    action.bK(view);
                }
            });
            return;
        }

        // The listener stays registered through layout passes that leave the width at 0 and
        // removes itself at the first positive width, so the action runs at most once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getWidth() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    action.bK(view);
                }
            }
        });
    }

    public static CharSequence appendColoredSuffix(CharSequence prefix, CharSequence suffix, int parentheticalSuffixColor) {
        // Both parts must be non-empty, and TextUtils.isEmpty also treats null as empty; otherwise
        // prefix is returned unchanged, which can be null.
        if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(suffix)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder()
                    .append(prefix)
                    .append(" (")
                    .append(suffix)
                    .append(')');
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(parentheticalSuffixColor);
            // The span runs from the end of prefix to the end of the text. For "Song" and "Live"
            // the text is "Song (Live)", 11 characters long, and positions 4 to 11 color "
            // (Live)", including the space and brackets; INCLUSIVE_INCLUSIVE also colors text
            // later inserted at either edge.
            ssb.setSpan(colorSpan, prefix.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return ssb;
        }
        return prefix;
    }

    public static int placeholderColor(View view) {
        // In the layout editor preview a fixed gray is used instead of the theme lookup.
        if (view.isInEditMode()) {
            return Color.GRAY;
        }
        return ThemeUtils.resolveAttrLoose(view.getContext(), R.attr.image_background_color);
    }

    public static void copyToClipboard(MainActivity activity, String data, String label) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, data);

        // getSystemService can return null; in that case nothing is copied and the failure toast
        // is shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            activity.showToast(R.string.text_copied_description);
        } else {
            activity.showToast(R.string.text_clipboard_copy_fail);
        }
    }
}
