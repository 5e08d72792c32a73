/*
 * Startup screen that either opens content for a user who is already logged in or offers sign-in.
 * The constructor inflates the layout, wires clicks and lets StateObserver turn each State into
 * view visibility. The isLoggedIn value then picks either authorizeStartup or the sign-in path,
 * which shows the logo, requests a push token and listens for activity results and visibility.
 * OkAuthListener and VkSdkListener turn a login result into an auth request chain whose errors
 * pass through mapAuthError. Many helper classes share the state field and pass it the next State.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.uma.plus.activities.StartupActivity;
import com.uma.plus.logic.api.exceptions.InternalErrorException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class StartupNotifyFragment extends ScreenHost<StartupActivity, ScreenFragment<?, StartupActivity>> {
    /**
     * Used by both the short and the long click on the buttons container, through kmd.a and kmd.b.
     */
    static final String[] vkScopes;
    /**
     * StateObserver maps each value to view visibility. Helpers pass it BUTTONS, LOADING_PUSH or
     * NO_PUSH, and the login listeners pass it LOADING_AUTH.
     */
    final mge<State> state;
    /**
     * Gets true from onScreenShown and false from onScreenHidden; it is watched only on the
     * sign-in path.
     */
    private final mge<Boolean> visible = mge.dt(false);
    final View rootView;
    final View buttonsView;
    final View authButton;
    final View loadingView;
    final ImageView logoView;

    public StartupNotifyFragment(final ScreenHost.ScreenFactory screenFactory, final Bundle bundle) {
        super(screenFactory, bundle);
        this.state = mge.dt(State.LOADING_PUSH);
        // Inflated first, so every view field below is set before any listener uses it.
        this.rootView = ViewUtils2.inflateInto(R.layout.fragment_startup_intent, this.getContainer());
        this.buttonsView = this.rootView.findViewById(R.id.buttons_container);
        this.authButton = this.rootView.findViewById(R.id.auth_button);
        this.loadingView = this.rootView.findViewById(R.id.loading_view);
        this.logoView = (ImageView) this.rootView.findViewById(R.id.logo_view);
        // Buttons container: short click goes to ScopesClickAction and long click to
        // onAuthLongClick. The auth button runs TokenClickAction and the logo runs
        // OpenPushSettingsAction.
        ViewUtils2.setClickListener(this.buttonsView, new ScopesClickAction(this));
        this.buttonsView.setOnLongClickListener(new AuthLongClickListener(this));
        ViewUtils2.setClickListener(this.authButton, new TokenClickAction(this));
        ViewUtils2.setClickListener(this.logoView, new OpenPushSettingsAction(this));
        this.observe(this.state, new StateObserver(this));
        this.observe(this.coreComponent().isLoggedIn().first(), authorized -> {
            if (authorized) {
                authorizeStartup();
                return;
            }
            this.logoView.setVisibility(View.VISIBLE);
            // The token request reports through ButtonsAction on a value and through
            // AuthErrorHandler on an error, which ends in NO_PUSH.
            this.subscribe(this.coreComponent().dataComponent.cacheStore.pushIdProvider.getTokenWithRetry(0).first().m(new LoadingPushAction(this)), new ButtonsAction(this), new AuthErrorHandler(this));
            // Activity results are observed only on the sign-in path, so a logged-in start never
            // routes them to a login listener.
            this.observe(this.activity.activityResults, new StartupAuthResultHandler(this));
            this.observe(this.visible, new AuthSubscribeAction(this));
        });
        // Margins are read before the inset listener exists and passed on as bases, so insets are
        // added to the layout's own values.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.logoView.getLayoutParams();
        final int topMargin = layoutParams.topMargin;
        final ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) this.authButton.getLayoutParams();
        final int bottomMargin = layoutParams2.bottomMargin;
        // The auth button params form the bottom pair and the logo params form the top pair.
        kl.a(this.rootView, new LayoutInsetsListener(this, layoutParams2, bottomMargin, layoutParams, topMargin));
    }

    /**
     * Returns true on both branches; offline, only the internet-problems message appears and kmd.b
     * is not called.
     */
    final boolean onAuthLongClick() {
        if (NetworkUtils.isConnected(this.activity)) {
            kmd.b(this.activity, StartupNotifyFragment.vkScopes);
        } else {
            this.activity.showMessage(this.getString(R.string.all_internetProblems_text));
        }
        return true;
    }

    @Override
    public final void onScreenShown() {
        super.onScreenShown();
        this.visible.cP(true);
    }

    @Override
    public final void onScreenHidden() {
        super.onScreenHidden();
        this.visible.cP(false);
    }

    /**
     * Taken from the hosting StartupActivity on each call; helpers reach data stores and analytics
     * through it.
     */
    final CoreComponent coreComponent() {
        return this.activity.getCoreComponent();
    }

    /**
     * Entry point for RetryAction; it reruns the whole startup choice, deep link included.
     */
    final void retry() {
        this.authorizeStartup();
    }

    /**
     * Chooses what to open. A download deep link with a path gives a track id, any other supported
     * link gives an empty TypedId, and without a link the deepLinkDownloaded flag decides.
     */
    private void authorizeStartup() {
        // Only combined so KeepSecondTypedIdCombiner can keep the second value. This null is dropped.
        lyb initial = lyb.df(null);
        final Uri deepLink = this.activity.deepLink;
        final lyb trackSource;
        if (deepLink != null && DeepLinkUtils.isSupportedDeepLink(deepLink)) {
            final String pathWithoutSlash = DeepLinkUtils.getPathWithoutSlash(deepLink);
            // TextUtils.isEmpty also treats a null path as empty, so a download link without a
            // path gets the empty TypedId.
            if (DeepLinkUtils.parseLinkType(deepLink) == DeepLinkType.TO_DOWNLOAD && !TextUtils.isEmpty(pathWithoutSlash)) {
                trackSource = lyb.df(new TypedId("track", pathWithoutSlash));
            } else {
                trackSource = lyb.df(new TypedId());
            }
        } else {
            // If the value is already true, an empty TypedId is emitted. Otherwise it is set to
            // true and the MusicLoader call is made. Its result is replaced by an empty
            // TypedId.
            trackSource = this.coreComponent().dataComponent.userSettingsStore.deepLinkDownloaded.observe().first().A(done -> {
                if (done) {
                    return lyb.df(new TypedId());
                } else {
                    final lxw flagUpdate = lxw.n(this.coreComponent().dataComponent.userSettingsStore.deepLinkDownloaded.set(true));
                    final VkMusicApiClient vkClient = this.coreComponent().dataComponent.cacheStore;
                    return flagUpdate.o(vkClient.execute(new MusicLoader(vkClient)).y(EmptyTrackMapper.INSTANCE));
                }
            });
        }
        // TrackLoadHandler opens the item. StartupAuthErrorHandler shows the error and returns to BUTTONS.
        this.subscribe(lyb.a(initial, trackSource, KeepSecondTypedIdCombiner.INSTANCE), new TrackLoadHandler(this), new StartupAuthErrorHandler(this));
    }

    static final TypedId newEmptyTrack() {
        return new TypedId();
    }

    final void observeAuth() {
        // The lambda given to r returns the flag itself; RetryAction then calls retry.
        this.subscribe(this.coreComponent().isLoggedIn().r(authorized -> authorized), new RetryAction(this));
    }

    // HTTP 465 is reported as an internal error, everything else is passed through.
    static lxw mapAuthError(final Throwable t) {
        // AuthErrorMapper and VkErrorMapper both call this, so the two login chains share one
        // mapping.
        if (t instanceof HttpException && ((HttpException) t).code() == 465) {
            return lxw.error(new InternalErrorException());
        } else {
            return lxw.error(t);
        }
    }

    static final TypedId identity(final TypedId typedId) {
        return typedId;
    }

    static {
        vkScopes = new String[]{"audio", "notify", "friends", "wall", "groups", "messages", "status", "photos"};
    }

    /**
     * StartupAuthResultHandler makes a new instance for each result whose request code lrh.jU
     * accepts, so nothing carries over between results.
     */
    final class OkAuthListener implements lri {
        private OkAuthListener() {
        }

        OkAuthListener(final byte b) {
            this();
        }

        // Lets the callback helpers reach the enclosing screen.
        final StartupNotifyFragment fragment() {
            return StartupNotifyFragment.this;
        }

        @Override
        public final void p(final JSONObject jsonObject) {
            try {
                // A missing access_token throws JSONException, which is only logged; state.cP is
                // not called and no request starts.
                final String accessToken = jsonObject.getString("access_token");
                StartupNotifyFragment.this.state.cP(State.LOADING_AUTH);
                final StartupNotifyFragment startupNotifyFragment = StartupNotifyFragment.this;
                final CoreComponent coreComponent = StartupNotifyFragment.this.coreComponent();
                final VkMusicApiClient vkClient = coreComponent.dataComponent.cacheStore;
                // Built in this order: push token, OkAuthFunction with the token,
                // PassKeyRefresher, OkAccountBinder, AuthErrorMapper. OkSuccessAction and
                // OkFailureHandler are the two callbacks.
                startupNotifyFragment.subscribe(vkClient.pushIdProvider.getTokenWithRetry(0).first().toSingle().D(new OkAuthFunction(vkClient, accessToken)).D(new PassKeyRefresher(coreComponent)).F(new OkAccountBinder(coreComponent, accessToken)).m(new AuthErrorMapper(this)), new OkSuccessAction(this), new OkFailureHandler(this));
            } catch (JSONException ex) {
                Logger.logException(ex);
            }
        }

        @Override
        public final void onError(final String s) {
            // Logs the ok failed event and shows ok_auth_error with s filled in; state.cP is not
            // called here.
            final FlurryReporter settingsStore = StartupNotifyFragment.this.coreComponent().dataComponent.settingsStore;
            FlurryReporter.logEvent(AnalyticsCategory.AUTH, "ok", "failed");
            StartupNotifyFragment.this.activity.showMessage(StartupNotifyFragment.this.getString(R.string.ok_auth_error, new Object[]{s}));
        }
    }

    final class VkSdkListener implements kmb {
        private VkSdkListener() {
        }

        VkSdkListener(final byte b) {
            this();
        }

        // Lets the callback helpers reach the enclosing screen.
        final StartupNotifyFragment fragment() {
            return StartupNotifyFragment.this;
        }

        @Override
        public final void bX(final Object o) {
            final VkAccessToken token = (VkAccessToken) o;
            if (token == null) {
                Logger.logError("VkAccessToken is null");
                StartupNotifyFragment.this.state.cP(State.BUTTONS);
                StartupNotifyFragment.this.activity.showMessage(StartupNotifyFragment.this.getString(R.string.vk_auth_error_general));
            } else {
                StartupNotifyFragment.this.state.cP(State.LOADING_AUTH);
                final StartupNotifyFragment startupNotifyFragment = StartupNotifyFragment.this;
                final CoreComponent coreComponent = StartupNotifyFragment.this.coreComponent();
                final String accessToken = token.accessToken;
                final String userId = token.userId;
                final VkMusicApiClient vkClient = coreComponent.dataComponent.cacheStore;
                // Same shape as the OkAuthListener chain, except that VkAuthFunction also gets
                // userId and PassKeyLoader replaces PassKeyRefresher.
                startupNotifyFragment.subscribe(vkClient.pushIdProvider.getTokenWithRetry(0).first().toSingle().D(new VkAuthFunction(vkClient, accessToken, userId)).D(new PassKeyLoader(coreComponent)).F(new VkAccountBinder(coreComponent, accessToken)).m(new VkErrorMapper(this)), new VkSuccessAction(this), new VkFailureHandler(this));
            }
        }

        @Override
        public final void a(final VkError error) {
            final FlurryReporter settingsStore = StartupNotifyFragment.this.coreComponent().dataComponent.settingsStore;
            FlurryReporter.logEvent(AnalyticsCategory.AUTH, "vk", "failed");
            // A null error shows the general message. Code -102 shows nothing, though the event is
            // still logged. Any other code fills in vk_auth_error.
            if (error == null) {
                StartupNotifyFragment.this.activity.showMessage(StartupNotifyFragment.this.getString(R.string.vk_auth_error_general));
            } else if (error.errorCode != -102) {
                StartupNotifyFragment.this.activity.showMessage(StartupNotifyFragment.this.getString(R.string.vk_auth_error, new Object[]{error.errorCode}));
            }
        }
    }

    /**
     * StateObserver handles all five; the three LOADING values give the same views.
     */
    enum State {
        LOADING_PUSH,
        BUTTONS,
        LOADING_AUTH,
        NO_PUSH,
        LOADING_GENERAL;
    }
}
