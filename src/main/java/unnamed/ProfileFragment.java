/*
 * Profile screen with two tabs, an overview list and a wall, built from the profile held in the
 * app state's profileChangeable. The constructor reads that profile once, and if it is null it
 * sets up no tabs, header or subscriptions. The header stream combines followChanges with
 * profileChangeable: on start and after each follow change it switches to the holder's current
 * stream and redraws the avatar, title and menu listener. A menu click opens a list dialog whose
 * follow entry sends a subscription change request. On success, ProfileFollowToggleAction flips
 * the flag and emits on followChanges, which closes the loop.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.uma.plus.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends TabbedScreen<ProfileState> {
    /**
     * Emits after each successful follow toggle. The header stream prepends one true so that it
     * renders before any toggle.
     */
    final EmptySource<Boolean> followChanges = EmptySource.create();
    /**
     * Used by toggleFollow to build the follow and unfollow request stream.
     */
    private final SubscriptionChangeUseCase requestManager = new SubscriptionChangeUseCase(activity);

    public ProfileFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);

        ValueHolder<User> holder = appStateHolder.getState().profileChangeable;

        User profile = holder.get();
        // Without a profile the pager stays empty and no subscription is started.
        if (profile != null) {
            // With only two tabs, a limit of 2 keeps both pages alive while the user switches
            // between them.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(new SettingsPagerAdapter(activity, appStateHolder,
                    new SettingsPagerAdapter.TabDescriptor(ProfileOverviewFragment.class, new PlaylistRangeState(), R.string.lists),
                    new SettingsPagerAdapter.TabDescriptor(FriendWallFragment.class, new FriendWallArgs(profile.id, profile.group), R.string.news)));

            applyTabStyle();

            // Re-read the profile whenever the follow state changes
            subscribe((Observable<User>) followChanges.startWith(true).switchMap(new ProfileSourceFunc(this)).filter(NonNullFilter2.NON_NULL), (v) -> {
                // Runs for every profile emission, so the avatar click, title and menu listener
                // are rebuilt each time and refer to the newest profile object.
                avatarView.setImageURI(v.avatarUrl);
                avatarView.setOnClickListener(new ProfileLinkClickListener(this, v));

                titleView.setIconDrawableVisible(v.isVerified());
                titleView.setText(v.name);

                // Inflates the profile menu only while item_action is absent, so repeated
                // emissions do not add the items again.
                if (toolbar.getMenu().findItem(R.id.item_action) == null) {
                    toolbar.inflateMenu(R.menu.menu_profile);
                }

                toolbar.setOnMenuItemClickListener(new FollowMenuClickListener(this, v));
            });

            String id = profile.id;
            // Pushes repository updates for this id back into profileChangeable. Errors go to an
            // empty action and are dropped. A profile the store does not hold reads as null and
            // is no update: the opened profile stays (the screen and its lists tab read it again
            // when they come back).
            subscribe(getComponent().dataComponent.prefsStore.observeProfile(id).filter(NonNullFilter2.NON_NULL), appStateHolder.getState().profileChangeable::set, Actions.emptyAction());
        }
    }

    @Override
    protected final void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        // The back arrow goes through ProfileBackClickListener to the activity's back handling.
        toolbar.setNavigationIcon(R.drawable.app_bar_arrow_back);
        toolbar.setNavigationOnClickListener(new ProfileBackClickListener(this));
    }

    /**
     * Builds the dialog entries in this order: a ScreenEvent for the stored profile, then follow
     * or unfollow (skipped for OK accounts), then the open-page entry labelled for OK or VK.
     * Returns true so the toolbar treats the click as handled.
     */
    final boolean showProfileMenu(User profile) {
        List result = new ArrayList<>();
        // Reads the holder's current profile, which can be a newer object than the profile
        // argument.
        result.add(new ScreenEvent(appStateHolder.getState().profileChangeable.get(), getPresenter()));
        // The follow label comes from profile.followed at the moment the menu opens: a followed
        // profile gets the unfollow entry.
        if (activity.userInfo.userType != SocialAccount.Network2.OK) {
            if (profile.followed) {
                result.add(new ActionTextEvent(getString(R.string.unfollow), R.drawable.ic_person_outline_black_24dp, () -> toggleFollow(profile)));
            } else {
                result.add(new ActionTextEvent(getString(R.string.follow), R.drawable.ic_person_add_black_24dp, () -> toggleFollow(profile)));
            }
        }
        result.add(new ActionTextEvent(getString(activity.userInfo.userType == SocialAccount.Network2.OK ?
                R.string.open_ok_page : R.string.open_vk_page), R.drawable.ic_public_black_24dp,
                () -> openProfileLink(profile)));
        UiHelper.showListDialog((BaseApiActivity) this.activity, result);
        return true;
    }

    final void openProfileLink(User profile) {
        UiHelper.openVkLink((BaseApiActivity) activity, profile.profileLink);
    }

    /**
     * When the request completes, ProfileFollowToggleAction flips the flag. Errors go to the activity's
     * error display.
     */
    private void toggleFollow(User profile) {
        FlurryReporter analytics = getComponent().dataComponent.settingsStore;
        // Logs the action about to happen, "unfollow" when currently followed and "follow"
        // otherwise, because the flag flips only after success.
        analytics.logEvent(AnalyticsCategory.FOLLOW, profile.followed ? "unfollow" : "follow", profile.profileLink, CacheAnalytics.getTypeName(profile.group));
        Dialog dialog = UiHelper.createLoadingDialog(activity);
        // The loading dialog shows on subscribe and is dismissed after success or error.
        subscribe(requestManager.prepareUseCase(new SubscriptionChangeRequest(profile))
                        .doOnSubscribe(new ProfileDialogShower(dialog)).doAfterTerminate(dialog::dismiss),
                new ProfileFollowToggleAction(this, profile), new ProfileErrorConsumer(this));
    }

    /**
     * Static helper that ProfileDialogShower calls.
     */
    static final void showDialog(Dialog dialog) {
        dialog.show();
    }
}
