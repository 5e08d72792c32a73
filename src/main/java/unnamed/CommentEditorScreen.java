/*
 * Shows an editor where the user writes a comment, shout or share message for the current target,
 * and sends it from a toolbar submit item. The submit handler picks a request by the concrete type
 * of appState's state. ReplyResultHandler and ReplyErrorHandler turn the outcome into a SendResult
 * and push it into sendResult, and the observer set up in the constructor closes the screen and
 * shows messages from that value. KeyboardAwareLayoutListener is registered on the container in
 * the constructor and removed in onDestroy; it caps the input field's height when the soft
 * keyboard leaves too little room.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

public class CommentEditorScreen extends StatefulScreen<MediaTarget> {
    /**
     * Package-private so the two reply handlers can push a SendResult into it; each value reaches
     * the observe callback in the constructor.
     */
    final mge<SendResult> sendResult = mge.create();
    private final EditText inputField;
    private final KeyboardAwareLayoutListener keyboardLayoutListener;
    /**
     * Set the first time the options menu is built, so the keyboard is requested only once per
     * screen instance even if the menu is built again.
     */
    private boolean focusRequested;

    public CommentEditorScreen(ScreenHost.ScreenFactory factory, Bundle arguments) {
        super(factory, arguments);

        View dialogView = ViewUtils2.findView(R.layout.screen_comment_editor, getContainer());
        SimpleDraweeView artistIcon = (SimpleDraweeView) dialogView.findViewById(R.id.artist_icon);
        inputField = (EditText) dialogView.findViewById(R.id.message);

        // The artist icon is made visible only for track targets; other states leave its
        // visibility as the layout set it. Its layout height still counts toward the reserved
        // height computed below.
        if (appState.getState().isTrack()) {
            ImageObject artist = appState.getState().getSource();
            artistIcon.setVisibility(View.VISIBLE);

            // Without images the icon is cleared and its bitmap-request tag is reset to null.
            if (artist == null || !artist.hasImages()) {
                artistIcon.setImageURI((Uri) null);
                artistIcon.setTag(R.id.trigger_bitmap_request, null);
            } else {
                // The same layout height is passed for both sizes, so the image is bound as a
                // square.
                int initialHeight = artistIcon.getLayoutParams().height;
                BaseHasImageObject imageHolder = new BaseHasImageObject(artist, null);
                ImageBinder.bind(artistIcon, imageHolder, initialHeight, initialHeight);
            }
        }

        int margin = activity.getResources().getDimensionPixelSize(R.dimen.comment_editor_margin);
        // Space kept free above the input field: margin plus icon height, e.g. 16 px + 48 px = 64
        // px. The listener subtracts it from the visible height before deciding whether to limit
        // the field.
        int targetHeight = margin + artistIcon.getLayoutParams().height;
        keyboardLayoutListener = new KeyboardAwareLayoutListener(getContainer(), inputField, targetHeight);
        getContainer().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        // Two switches run in turn: the first closes the screen or shows error messages, the
        // second shows success and send-failure messages. Traced: SUCCESS on a targeted state
        // closes twice and shows send_comment_success; MESSAGE_TOO_LONG shows only
        // message_too_long_error; MESSAGING_RESTRICTED on an untargeted state shows nothing at
        // all.
        observe(sendResult, result -> {
            switch (result) {
                case SUCCESS:
                    getPresenter().close();
                    if (!appState.getState().isUntargeted()) {
                        getPresenter().close();
                    }
                    break;

                case MESSAGE_TOO_LONG:
                    activity.showMessage(R.string.message_too_long_error);
                    break;

                case MESSAGING_RESTRICTED:
                    if (!appState.getState().isUntargeted()) {
                        activity.showMessage(R.string.restricted_message_error);
                    }
                    break;
            }

            switch (result) {
                case SUCCESS:
                    activity.showMessage(appState.getState().isUntargeted()
                            ? R.string.send_shout_success
                            : R.string.send_comment_success);
                    break;

                case POST_NOT_FOUND:
                case FAILED:
                    activity.showMessage(appState.getState().isUntargeted()
                            ? R.string.send_shout_error
                            : R.string.send_comment_error);
                    break;
            }
        });
    }

    @Override
    protected final void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_light);
        toolbar.inflateMenu(R.menu.menu_submit);
        // Returns true for every menu item, so each click counts as handled, but only the submit
        // item sends anything.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_submit_button) {
                // A new loading dialog is created per click; its show and dismiss are hooked into
                // the request chain before subscribing.
                Dialog progressDialog = UiHelper.createLoadingDialog(activity);
                lyb requestObservable;

                // One request per state type, each reading the field's text at click time; a state
                // of any other type throws ShouldNotHappenException instead of sending.
                if (appState.getState() instanceof TrackTarget) {
                    VkMusicApiClient mpFriendsApiService = getAppComponent().dataComponent.cacheStore;
                    String trackId = ((TrackTarget) appState.getState()).track.trackId;
                    String message = inputField.getText().toString();
                    String targetId = appState.getState().targetId;
                    requestObservable = mpFriendsApiService.execute(
                            new SearchByKeyCollection(mpFriendsApiService, trackId, message, targetId));
                } else if (appState.getState() instanceof PostTarget) {
                    VkMusicApiClient mpFriendsApiService = getAppComponent().dataComponent.cacheStore;
                    String targetId = appState.getState().targetId;
                    String postId = ((PostTarget) appState.getState()).postId;
                    String message = inputField.getText().toString();
                    // ReplyResultHandler casts each result to Boolean, so every branch must
                    // deliver one; here ResponseStatusExtractor takes the response's status.
                    requestObservable = mpFriendsApiService.execute(
                            new SearchByKeyLookup(mpFriendsApiService, targetId, postId, message))
                            .w(ResponseStatusExtractor.INSTANCE);
                } else if (appState.getState() instanceof PlaylistShareState) {
                    String playlistId = ((PlaylistShareState) appState.getState()).playlistId;
                    VkMusicApiClient mpFriendsApiService = getAppComponent().dataComponent.cacheStore;
                    String message = inputField.getText().toString();
                    String targetId = appState.getState().targetId;
                    requestObservable = mpFriendsApiService.execute(
                            new SearchByKeyFetch(mpFriendsApiService, playlistId, message, targetId));
                } else if (appState.getState() instanceof AlbumShareState) {
                    String albumId = ((AlbumShareState) appState.getState()).albumId;
                    VkMusicApiClient mpFriendsApiService = getAppComponent().dataComponent.cacheStore;
                    String message = inputField.getText().toString();
                    String targetId = appState.getState().targetId;
                    requestObservable = mpFriendsApiService.execute(
                            new SearchByKeyRemove(mpFriendsApiService, albumId, message, targetId));
                } else {
                    throw new ShouldNotHappenException("Invalid state " + appState.getState());
                }

                // The handlers only post into sendResult; closing and messages happen in the
                // observer set up in the constructor.
                subscribe(
                        requestObservable.m(progressDialog::show).n(progressDialog::dismiss),
                        new ReplyResultHandler(this),
                        new ReplyErrorHandler(this));
            }
            return true;
        });
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (!focusRequested) {
            focusRequested = true;
            activity.showSoftInput(inputField);
        }
    }

    @Override
    protected final CharSequence getTitle() {
        // Untargeted states get the user title and all others the artist title; the same flag
        // chooses shout versus comment messages in the observer.
        return getString(appState.getState().isUntargeted()
                ? R.string.create_comment_title_user
                : R.string.create_comment_title_artist);
    }

    @Override
    public final void onDestroy() {
        View container = getContainer();
        ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
        // Stops the listener from resizing the input field once the screen is destroyed; it was
        // added once in the constructor, so each instance adds and removes exactly one listener.
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDestroy();
    }

    /**
     * Outcomes of a send: ReplyResultHandler yields SUCCESS or FAILED from the reply's Boolean,
     * and ReplyErrorHandler maps exception types to the rest.
     */
    enum SendResult {
        SUCCESS,
        FAILED,
        POST_NOT_FOUND,
        MESSAGE_TOO_LONG,
        MESSAGING_RESTRICTED
    }

    /**
     * Adjust the layout of the view to provide space for displaying keyboard
     */
    final class KeyboardAwareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View rootView;
        private final View inputView;

        /**
         * Full display height from the display metrics, read once in the constructor.
         */
        private final int screenHeight;

        /**
         * Gap between screen height and visible frame at construction; subtracting it makes
         * keyboardHeight zero while only that gap is present.
         */
        private final int initialOffset;

        /**
         * Height kept free above the input field; subtracted from the visible height on each pass.
         */
        private final int reservedHeight;

        /**
         * Filled in place by each getVisibleHeight call, so no Rect is allocated per layout pass.
         */
        private final Rect visibleFrame = new Rect();

        private int visibleHeight;

        private int keyboardHeight;

        /**
         * Keyboard height from the last pass on which it changed; it starts at 0, so a first pass
         * with no keyboard counts as unchanged.
         */
        private int lastKeyboardHeight;

        private int availableHeight;

        /**
         * Height last chosen for the input field; WRAP_CONTENT lets it size to its text.
         */
        private int targetHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public KeyboardAwareLayoutListener(
                View rootView,
                View inputView,
                int reservedHeight) {

            this.rootView = rootView;
            this.inputView = inputView;
            this.reservedHeight = reservedHeight;

            screenHeight = ViewUtils2.Screen.getDisplayMetrics(rootView.getContext()).heightPixels;
            // Must follow the screenHeight assignment, since the offset is derived from it.
            initialOffset = screenHeight - getVisibleHeight();
        }

        private int getVisibleHeight() {
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
            return visibleFrame.bottom - visibleFrame.top;
        }

        @Override
        public final void onGlobalLayout() {
            // Trace with screenHeight 1920, initialOffset 70 and reservedHeight 200: the keyboard
            // opens and the visible height drops to 1100, so keyboardHeight = 1920 − 1100 − 70 =
            // 750 and availableHeight = 900. A 1000 px field is cut to 900, while a 600 px field
            // goes back to WRAP_CONTENT.
            visibleHeight = getVisibleHeight();
            availableHeight = visibleHeight - reservedHeight;
            keyboardHeight = screenHeight - visibleHeight - initialOffset;

            // When the keyboard height changes, the height is decided afresh. Between changes,
            // while a keyboard is open, a field that has grown past the room is capped again as
            // text is added.
            if (lastKeyboardHeight != keyboardHeight) {
                lastKeyboardHeight = keyboardHeight;
                if (inputView.getHeight() > availableHeight) {
                    targetHeight = availableHeight;
                } else {
                    targetHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            } else if (lastKeyboardHeight > 0 && inputView.getHeight() > availableHeight) {
                targetHeight = availableHeight;
            }

            // Layout is requested only when the height differs, so the pass it triggers finds
            // nothing to change and does not repeat forever.
            if (inputView.getLayoutParams().height != targetHeight) {
                inputView.getLayoutParams().height = targetHeight;
                inputView.requestLayout();
            }
        }
    }
}
