package com.uma.plus.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.uma.plus.R;
import com.uma.plus.logic.api.exceptions.ObsoleteVersionException;
import com.uma.plus.services.PlayerService;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHolder;
import unnamed.ActivityResult;
import unnamed.AudioSessionEvent;
import unnamed.AuthErrorReason;
import unnamed.BottomSheetController;
import unnamed.CaptchaAction;
import unnamed.CompatActivity;
import unnamed.CoreComponent;
import unnamed.CacheAnalytics;
import unnamed.DeepLinkAction;
import unnamed.DialogManager;
import unnamed.FeedTabFragment;
import unnamed.ExpandedPostsHolder;
import unnamed.EditModeState;
import unnamed.LibraryScreen;
import unnamed.ListeningLimitAction;
import unnamed.MainPagerFragment;
import unnamed.MainTracksFragment;
import unnamed.NavigationFragment;
import unnamed.NotNullPredicate;
import unnamed.Observable;
import unnamed.PageState;
import unnamed.ScreenArgs;
import unnamed.ScreenFragment;
import unnamed.ScrollableState;
import unnamed.SearchFragment;
import unnamed.SearchTabState;
import unnamed.SimpleUserInfo;
import unnamed.SocialAccount;
import unnamed.ObsoleteVersionAction;
import unnamed.OpenTargetAction;
import unnamed.SafePair;
import unnamed.ScreenStack;
import unnamed.ServiceSyncConsumer;
import unnamed.SheetStateCallback;
import unnamed.SheetVisibilityConsumer;
import unnamed.StartupRedirector;
import unnamed.SyncStateHolder;
import unnamed.TabOpenAction;
import unnamed.TabSelectionAction;
import unnamed.ToolbarController;
import unnamed.UiHelper;
import unnamed.Logger;
import unnamed.ToolbarFragment;
import unnamed.esa;
import unnamed.lyb;
import unnamed.lyj;
import unnamed.lyp;
import unnamed.lyq;
import unnamed.mge;

/**
 * The main screen: four bottom tabs (main, feed, search, my music) over the navigation stack, and
 * the player sheet above them. It is opened by startup for a signed-in account only.
 */
public class MainActivity extends CompatActivity {
    private static final String EXTRA_USER_INFO = "SIMPLE_USER_INFO_BUNDLE";

    /**
     * The tab roots in the order of the navigation bar.
     */
    private static final Class[] TAB_SCREENS = {MainTracksFragment.class, FeedTabFragment.class, SearchFragment.class, LibraryScreen.class};

    public SimpleUserInfo userInfo;
    public ActivityHolder<MainActivity> activityHolder;
    public BottomSheetController bottomSheetController;
    public DialogManager dialogManager;
    public NavigationFragment navigationFragment;
    public esa rxPermissions;
    /**
     * Shown while a list's shuffle-all row looks for a track to play.
     */
    public Dialog loadingDialog;
    /**
     * Index of the tab the user picked in the navigation bar.
     */
    public final mge<Integer> selectedTab = mge.dt(0);
    /**
     * An action waiting for the navigation screen; NavigationFragment runs it once on resume.
     */
    public final mge<lyp> pendingAction = mge.dt(NavigationFragment.NO_OP_ACTION);
    /**
     * Attached screens, newest first.
     */
    public final List<Screen> screens = new ArrayList<>();
    public Screen currentScreen;
    private final ToolbarController toolbarController = new ToolbarController();
    public AuthErrorReason authErrorKind = AuthErrorReason.None;
    public SocialAccount.Network2 errorAccountType;
    public Uri pendingDeepLink;
    /**
     * The last onActivityResult until a screen takes it (null then).
     */
    private final mge<ActivityResult> activityResults = mge.dt(null);
    public boolean resetFeedOnLoad;
    /**
     * The running player service, whenever one is up.
     */
    public final lyb<PlayerService> playerService = PlayerService.getService().q(service -> service != null);
    /**
     * The running service's track player: its duration, positions and states, seeking and audio session.
     */
    public final lyb<AudioSessionEvent> playbackItems = playerService.w(service -> service.playbackController);

    /**
     * The intent for a signed-in account; deepLink, if any, is opened once the screen is up.
     */
    public static Intent createIntent(Context context, Uri deepLink, SimpleUserInfo userInfo) {
        Bundle info = new Bundle();
        info.putString("USER_ID", userInfo.userId);
        info.putString("USER_ID_WITH_PREFIX", userInfo.userIdWithPrefix);
        info.putInt("USER_TYPE", userInfo.userType.ordinal());
        return new Intent(context, MainActivity.class)
                .setData(deepLink)
                .putExtra(EXTRA_USER_INFO, info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public static void showLoadingDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    public static void hideLoadingDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A link has been opened on its screen (the end of DeepLinkAction's open): it is logged.
     */
    public static void onDeepLinkOpened() {
        Logger.d("Deep link opened");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = new SimpleUserInfo(getIntent());
        setContentView(R.layout.activity_main);
        activityHolder = new ActivityHolder<>(this, getSupportFragmentManager(), R.id.main_container);
        bottomSheetController = new BottomSheetController(this);
        // The controller's sheetState and slideOffset follow the player sheet.
        bottomSheetController.sheetBehavior.setBottomSheetCallback(new SheetStateCallback(bottomSheetController));
        dialogManager = new DialogManager(this);
        rxPermissions = new esa(this);
        loadingDialog = UiHelper.createLoadingDialog(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, Fragment.instantiate(this, NavigationFragment.class.getName(), NavigationFragment.newArgs()))
                    .add(R.id.player_container, Fragment.instantiate(this, ScreenFragment.class.getName(), ScreenFragment.createArgs(MainPagerFragment.class, new EditModeState())))
                    .commit();
            pendingDeepLink = getIntent().getData();
        }
        bindNavigationListener();
        // The player service keeps the queue playing while the app is open and in the background.
        PlayerService.start(this);
        // The background tasks service, bound while the main screen lives, syncs the library.
        subscribe(getLogic().getBackgroundService(), ServiceSyncConsumer.instance);
        // The saved collections count as initialized once a sync has reloaded them; the main screen
        // follows that for its life, so a sync that ends while no list shows them still counts.
        subscribe(getLogic().dataComponent.playerController.collectionsInitialized, initialized -> { });
        // Every tap reaches the tab, the current one too (it goes back to its root).
        subscribe(selectedTab, new TabOpenAction(this));
        // The API asks for a captcha through the client's handler; the dialog sends the answer back.
        subscribe(getLogic().dataComponent.cacheStore.sessionState.captchaSubject, new CaptchaAction(this));
        // Signing out anywhere sends the user back to startup, or to the error screen for a refused account.
        subscribe(getLogic().isLoggedIn().q(loggedIn -> !loggedIn).first(), new StartupRedirector(this));
        // A background-listening limit that the player reached shows its dialog.
        SyncStateHolder limit = getLogic().searchHistoryHolder;
        subscribe(Observable.combineLatest(limit.syncing.distinctUntilChanged(), limit.selectedIndex.distinctUntilChanged(),
                getLogic().dataComponent.accountStore.suspended, limit.pending.distinctUntilChanged(), PlaybackLimitState::new), new ListeningLimitAction(this, limit));
        // The player sheet shows while there is a track, except on the screens that hide it (BottomBarFragment's).
        Observable<SafePair> sheetFlags = Observable.combineLatest(getLogic().trackRepository.currentTrackSubject.w(NotNullPredicate.INSTANCE),
                bottomSheetController.sheetVisible, SafePair::new);
        subscribe(sheetFlags, new SheetVisibilityConsumer(bottomSheetController));
        // The content ends above the navigation bar, and above the collapsed sheet while it shows.
        View content = findViewById(R.id.main_container);
        subscribe(sheetFlags, flags -> {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            params.bottomMargin = bottomSheetController.sheetView.getVisibility() == View.VISIBLE
                    ? bottomSheetController.sheetBehavior.getPeekHeight() : bottomSheetController.navigationBar.getLayoutParams().height;
            content.setLayoutParams(params);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The link is handled once the navigation screen is up; DeepLinkAction consumes it.
        if (pendingDeepLink != null) {
            DeepLinkAction deepLinkAction = new DeepLinkAction(this, pendingDeepLink);
            pendingAction.cP(() -> deepLinkAction.bK(null));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        pendingDeepLink = intent.getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResults.cP(new ActivityResult(requestCode, resultCode, data));
    }

    public final lyb<ActivityResult> getActivityResults() {
        return activityResults;
    }

    /**
     * The screen that asked with requestCode has taken its result.
     */
    public final void clearActivityResult(int requestCode) {
        ActivityResult result = activityResults.getValue();
        if (result != null && result.requestCode == requestCode) {
            activityResults.cP(null);
        }
    }

    /**
     * Taps on the navigation bar are reported and then select their tab.
     */
    public final void bindNavigationListener() {
        TabSelectionAction selectionAction = new TabSelectionAction(this);
        bottomSheetController.navigationBar.setOnSelectedListener(selectionAction::bK);
    }

    /**
     * Shows the root of tab index; reset puts a fresh root on top of what the tab held.
     */
    public final void selectMainTab(int index, boolean reset) {
        if (index < 0 || index >= TAB_SCREENS.length) {
            return;
        }
        showTab(index, tabState(index, reset), reset);
    }

    /**
     * The user's own profile is the library tab (its PageState has no other user's profile).
     */
    public final void openOwnProfile() {
        selectMainTab(3, false);
    }

    /**
     * The search tab, searching for query.
     */
    public final void openSearch(String query) {
        new OpenTargetAction(this, query).WC();
    }

    /**
     * Shows the tab at index with the state as its root; reset puts it on top of what the tab held.
     */
    public final void showTab(int index, ScreenArgs state, boolean reset) {
        if (navigationFragment == null) {
            return;
        }
        // Pages pushed over the tab host go first, at once: the host takes a tab only while it is added.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (bottomSheetController.navigationBar.getSelection() != index) {
            bottomSheetController.navigationBar.setOnSelectedListener(null);
            bottomSheetController.navigationBar.setSelection(index);
            bindNavigationListener();
        }
        navigationFragment.showViewController((Class<? extends ToolbarFragment<ScreenArgs, ?>>) TAB_SCREENS[index], state, reset);
    }

    /**
     * The library's fresh root (the store links' reset) opens on its saved tracks page, which their matches() expect.
     */
    private static ScreenArgs tabState(int index, boolean reset) {
        switch (index) {
            case 0:
                return new ScrollableState();
            case 1:
                return new ExpandedPostsHolder();
            case 2:
                return new SearchTabState();
            default:
                return new PageState(reset ? LibraryScreen.Tab.SAVED_MUSIC.position : null);
        }
    }

    /**
     * Before a screen opens over a dialog or the player: open dialogs close and the player sheet collapses.
     */
    public final void prepareNavigation() {
        UiHelper.dismissDialogFragments(this);
        bottomSheetController.collapseSheet();
    }

    /**
     * Open menus close before a list's shuffle plays, as before navigation.
     */
    public final void collapseMenu() {
        prepareNavigation();
    }

    public final ToolbarController getToolbarController() {
        return toolbarController;
    }

    public final CoreComponent getAppComponent() {
        return getLogic();
    }

    public final void register(Screen screen) {
        currentScreen = screen;
    }

    public final void unregister(Screen screen) {
        if (currentScreen == screen) {
            currentScreen = null;
        }
    }

    /** An obsolete app shows the update dialog; other errors are shown as usual. */
    @Override
    public void showError(Throwable error) {
        if (error instanceof ObsoleteVersionException) {
            new ObsoleteVersionAction(this).bK(error);
        } else {
            super.showError(error);
        }
    }

    /**
     * Items go to onNext and errors to onError, while this screen lives.
     */
    public final <T> lyj bindWithErrorHandler(lyb<T> observable, lyq<? super T> onNext, lyq<Throwable> onError) {
        return subscribe(observable, onNext, onError);
    }

    /**
     * Saving a link's tracks failed: the failure is reported and shown.
     */
    public final void onCacheAddError(Throwable error) {
        CacheAnalytics.logCacheAdd(getLogic(), "failed");
        showError(error);
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(findViewById(R.id.main_container), message, Snackbar.LENGTH_LONG).show();
    }

    public final void showMessage(int messageId) {
        showMessage(getString(messageId));
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void showToast(int messageId) {
        showToast(getString(messageId));
    }

    public final void showSoftInput(View view) {
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (bottomSheetController.sheetBehavior.ms == 3) {
            bottomSheetController.collapseSheet();
        } else if (!(currentScreen instanceof ScreenStack.Owner && ((ScreenStack.Owner) currentScreen).onNavigateBack()) && !activityHolder.goBack()) {
            super.onBackPressed();
        }
    }

    /**
     * A screen shown in the main container: its state and its class.
     */
    public interface Screen {
        Object getState();

        Class<?> getScreenClass();
    }

    /**
     * What the server says about the listening limit of the account.
     */
    public static final class PlaybackLimitState {
        public final boolean limited;
        public final int limitCounter;
        public final boolean suspended;
        public final boolean tariffMissing;

        public PlaybackLimitState(boolean limited, int limitCounter, boolean suspended, boolean tariffMissing) {
            this.limited = limited;
            this.limitCounter = limitCounter;
            this.suspended = suspended;
            this.tariffMissing = tariffMissing;
        }
    }
}
