/*
 * Dialog that walks the user through phone entry for one of two provider types, read from the TYPE
 * argument that the static show methods set. Its view holds a routed screen area where router
 * opens PhoneEntryScreen, a provider logo inflated from a view stub, a confirmation block with a
 * retry button, a progress view, and an overlay container. The overlay has its own lazily created
 * router, routerHost. While resumed, the dialog is registered with MainActivity, turns back key
 * releases into closing the overlay, and watches global layout to hide the logo while the
 * on-screen keyboard covers more than 15% of the screen.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

import java.io.File;
import java.io.IOException;

public final class ProviderDialogFragment extends BaseFragment<MainActivity> implements PresenterProvider, ScreenNavigator, ScreenRouter.BackHandler, MainActivity.Screen {

    /**
     * Kept in a field so that the same instance added in onResume can be removed in onPause.
     */
    @NonNull
    private final GlobalLayoutListener layoutListener = new GlobalLayoutListener();
    /**
     * Chooses the logo stub, the branch taken in onDismiss, and the state returned by getState.
     */
    private ProviderType providerType;
    private View providerView;
    private View contentView;
    private View retryButton;
    private View progressView;
    /**
     * Package-private so that ProviderCallback can show it. A visible overlay is what
     * dismissOverlay hides when back is released.
     */
    View overlayView;
    /**
     * Null until onDismiss or ProviderCallback first opens the overlay. Later openings reuse it,
     * so the overlay keeps the first screen opened in it.
     */
    DisappearingChildrenCleaner<MainActivity> routerHost;

    /**
     * The two show methods differ only in the ProviderType stored under TYPE and in the tag passed
     * to a.
     */
    public static void showTele2(@NonNull android.support.v4.app.FragmentManager fm) {
        final ProviderDialogFragment dialog = new ProviderDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable("TYPE", ProviderType.Tele2);
        dialog.setArguments(args);
        dialog.a(fm, "Tele2DialogFragment");
    }

    public static void showMegafon(@NonNull android.support.v4.app.FragmentManager fm) {
        final ProviderDialogFragment dialog = new ProviderDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable("TYPE", ProviderType.Megafon);
        dialog.setArguments(args);
        dialog.a(fm, "MegafonDialogFragment");
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        //noinspection ConstantConditions
        super.onCreate(savedInstanceState);

        // Fragment arguments survive recreation, so the type is also restored from TYPE after a
        // configuration change.
        providerType = (ProviderType) getArguments().get("TYPE");
        // The light or dark dialog theme is fixed by ThemeUtils.isDarkTheme at creation time.
        @StyleRes
        final int styleId = ThemeUtils.isDarkTheme(getContext()) ?
                R.style.ProviderDialogThemeDark : R.style.ProviderDialogThemeLight;
        setStyle(DialogFragment.STYLE_NO_TITLE, styleId);
    }

    @Override
    protected final int getLayoutResId() {
        return R.id.provider_dialog_container;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
        return inflater.inflate(R.layout.dialog_provider, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opening only on an empty back stack keeps a restored stack from getting a second
        // PhoneEntryScreen after recreation.
        if (router.fragmentManager.getBackStackEntryCount() == 0) {
            router.openScreen(PhoneEntryScreen.class, new PhoneEntryState(providerType));
        }

        // Only the stub matching the type is inflated. The null check covers a stub that was
        // already inflated, because an inflated ViewStub leaves the hierarchy and findViewById no
        // longer finds it.
        if (providerType == ProviderType.Tele2) {
            //noinspection ConstantConditions
            final ViewStub viewStub = view.findViewById(R.id.providerTele2ViewStub);
            if (viewStub != null) {
                viewStub.inflate();
                providerView = view.findViewById(R.id.frag_provider_logo_tele2);
            }
        }

        if (providerType == ProviderType.Megafon) {
            //noinspection ConstantConditions
            final ViewStub viewStub = view.findViewById(R.id.providerMegafonViewStub);
            if (viewStub != null) {
                viewStub.inflate();
                providerView = view.findViewById(R.id.frag_provider_logo_megafon);
            }
        }

        // Each of these views is checked for null before later use, so a layout without one of
        // these ids does not crash.
        contentView = view.findViewById(R.id.phoneEntryContent);
        retryButton = view.findViewById(R.id.retryButton);
        progressView = view.findViewById(R.id.progressBar);
        overlayView = view.findViewById(R.id.overlayContainer);

        final View button = view.findViewById(R.id.frag_provider_non_listen_button);
        ViewUtils2.setOnClickAction(button, new ProgressCallback(this));
        if (retryButton != null) {
            // The retry button calls onDismiss, which either opens the terms overlay or starts the
            // licence download, depending on the type.
            ViewUtils2.setOnClickAction(retryButton, (lyp) this::onDismiss);
        }

        // SUCCESS reflects whether the confirmation block was visible, and restores that block
        // after recreation. Passing nulls skips the analytics event.
        if (savedInstanceState != null && savedInstanceState.getBoolean("SUCCESS", false)) {
            navigateToConfirm(null, null);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // True only after navigateToConfirm has made the confirmation block visible; onViewCreated
        // reads it back.
        outState.putBoolean("SUCCESS", contentView != null && contentView.getVisibility() == View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final View container = getView();
        if (container != null) {
            // Added on every resume and removed on every pause, so only one registration is active
            // at a time.
            container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        //noinspection ConstantConditions
        ((MainActivity) cE()).register(this);
        //noinspection ConstantConditions
        zY.setOnKeyListener(new BackKeyListener(this));
        // routerHost exists only after the overlay has been opened, so it is resumed only in that
        // case.
        if (routerHost != null) {
            routerHost.onResume();
        }
    }

    boolean handleBackKey(final int keyCode, @NonNull final KeyEvent event) {
        // Returns true only for a back key event that is not ACTION_DOWN while a visible overlay
        // gets hidden. Releasing back with the overlay shown hides it and consumes the event, so
        // the dialog's own back handling does not close it. With the overlay hidden, the event
        // falls through. Down events always pass, so the overlay is checked once per press.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN && dismissOverlay();
    }

    @Override
    public final void onPause() {
        super.onPause();

        final View view = getView();
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        //noinspection ConstantConditions
        ((MainActivity) cE()).unregister(this);
    }

    @Override
    public final void setLoading(final boolean isLoading) {
        // Calls that arrive after the view is gone, such as a late download result, are ignored.
        if (getView() == null) {
            return;
        }

        final View loadingView = getView().findViewById(R.id.loadingView);
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDismiss() {
        // The branch with an overlay builds routerHost the same way ProviderCallback does, but
        // opens TermsScreen. The other type downloads the licence PDF and hands it to
        // FileOpenCallback.
        switch (providerType) {
            case Megafon:
                if (overlayView != null) {
                    if (routerHost == null) {
                        routerHost = new DisappearingChildrenCleaner<>(this, R.id.overlayContainer);
                        routerHost.openStatelessScreen(TermsScreen.class);
                    }

                    overlayView.setVisibility(View.VISIBLE);
                }
                break;
            case Tele2:
                //noinspection ConstantConditions
                ((MainActivity) cE()).subscribe(Observable
                                .g(this::downloadLicensePdf)
                                .f(Schedulers.awf())
                                .m(new LoadingCallback(this))
                                .d(AndroidSchedulers.auR()),
                        new FileOpenCallback(this),
                        new ProviderCallback(this));
                break;
            default:
                Logger.logMessage("Unknown providerType " + providerType.value);
                break;
        }
    }

    @NonNull
    final File downloadLicensePdf() throws IOException {
        @NonNull final File cacheDir = cE().getFilesDir();
        // The PDF goes into a pdfs folder under the app's files directory, which is the location
        // the FileProvider authority used in FileOpenCallback has to cover.
        @NonNull final File pdfsDir = new File(cE().getFilesDir(), "pdfs");
        //noinspection ResultOfMethodCallIgnored
        pdfsDir.mkdir();
        @NonNull final File licencePdfFile = new File(pdfsDir, "boom_tele2_license.pdf");

        // createNewFile leaves an existing file as it is. A failure is only logged, and the
        // download still runs.
        try {
            //noinspection ResultOfMethodCallIgnored
            licencePdfFile.createNewFile();
        } catch (IOException e) {
            Logger.logException(e);
        }

        final String licenceUrl = "https://msk.tele2.ru/boom";
        // An IOException thrown by the download propagates to the caller, which is the chain built
        // in onDismiss.
        FileDownloader.downloadToFile(licenceUrl, licencePdfFile);

        return licencePdfFile;
    }

    @Override
    public final void navigateToConfirm(@Nullable final String phoneNumber, String text) {
        // The analytics event needs both values, so the restoring call from onViewCreated, which
        // passes nulls, skips it.
        if (phoneNumber != null && text != null) {
            Analytics.getInstance().trackEvent(new MegafonListenEvent(phoneNumber, text));
        }

        // Showing this block and hiding the progress view is what onSaveInstanceState later
        // records as SUCCESS.
        if (contentView != null && retryButton != null && progressView != null) {
            contentView.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);

            //noinspection ConstantConditions
            if (cE() instanceof MainActivity) {
                //noinspection ConstantConditions
                for (final Fragment fragment : cE().getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof ScreenFragment) {
                        //noinspection ConstantConditions
                        if (((ScreenFragment) fragment).getScreenClass() == SubscriptionScreen.class) {
                            try {
                                ((MainActivity) cE()).getAppComponent().dataComponent.accountStore.requestPriorityRefresh();
                            } catch (Exception e) {
                                Logger.logException(e);
                            }
                        }
                    }
                }
            }
        }
    }

    /** While resumed the dialog is MainActivity's current screen; its state is the provider type. */
    @Override
    public final Object getState() {
        return providerType;
    }

    @Override
    public final Class<?> getScreenClass() {
        return ProviderDialogFragment.class;
    }

    @Override
    public final ActivityHolder<MainActivity> getPresenter() {
        // router is null outside the span from onViewCreated to onDestroyView, and so is the
        // returned presenter.
        return router;
    }

    @Override
    public final boolean dismissOverlay() {
        // Only the visibility changes; routerHost and its screen stay in place for the next time
        // the overlay opens.
        if (overlayView != null && overlayView.getVisibility() == View.VISIBLE) {
            overlayView.setVisibility(View.GONE);
            return true;
        }

        return false;
    }

    /**
     * Toggles the logo and the progress view height according to whether the keyboard appears to
     * be open.
     */
    final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private GlobalLayoutListener() {
        }

        @Override
        public final void onGlobalLayout() {
            final View root = getView();
            // Layouts that occur before the logo and progress view are found, or after the view is
            // gone, are ignored.
            if (root == null || providerView == null || progressView == null) {
                return;
            }

            //Определяем высоту видимой части окна
            final Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);

            //Определяем высоту экрана
            final int screenHeight = root.getRootView().getHeight();

            //Определяем высоту экрана без высоты видимой части.
            //Получаем высоту клавиатуры.
            final int heightDifference = screenHeight - r.bottom;

            //Если высота клавиатуры больше 15% экрана то клавиатура отображена
            if (Math.abs(heightDifference) > 0.15f * Math.abs(screenHeight)) {
                providerView.setVisibility(View.GONE);
                progressView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                providerView.setVisibility(View.VISIBLE);
                final int dimen = R.dimen.provider_progress_height;
                // The dimension resource is converted to whole pixels for the current screen
                // density.
                progressView.getLayoutParams().height = getResources().getDimensionPixelSize(dimen);
            }
        }
    }
}
