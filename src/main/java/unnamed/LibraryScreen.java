/*
 * Builds the tabbed library screen: a pager with one page per Tab, the selected page stored in
 * PageState and restored on creation, a settings menu, and the avatar and profile fed from user
 * streams.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.uma.plus.activities.MainActivity;

public class LibraryScreen extends TabbedScreen<PageState> {

	public LibraryScreen(ScreenHost.ScreenFactory factory, Bundle bundle) {
		super(factory, bundle);
		titleView.setText(R.string.library);
		// Only users that pass NonNullFilter2.NON_NULL update the avatar image.
		subscribe(getComponent().dataComponent.prefsStore.observeUser().q(NonNullFilter2.NON_NULL), user -> avatarView.setImageURI(user.avatarUrl));
		// With 3 tabs the limit is 2, so every page stays alive while switching tabs.
		viewPager.setOffscreenPageLimit(Tab.values().length - 1);
		viewPager.setAdapter(new SettingsPagerAdapter(this.activity, this.appState, createPages()));
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public final void onPageScrolled(int i, float f, int pixels) {
			}

			@Override
			public final void onPageScrollStateChanged(int i) {
			}

			@Override
			public final void onPageSelected(int i) {
				// The index is stored so that a recreated screen can restore it with
				// setCurrentItem below.
				appState.getState().currentlySelectedPage = i;
			}
		});
		viewPager.setCurrentItem(this.appState.getState().currentlySelectedPage);
		applyTabStyle();
		PagerListeners.PrivateConstructorMarker marker = PagerListeners.MARKER;
		viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) new PagerListeners.PageSelectedListener(this.activity));
		// A failed profile stream is only logged.
		subscribe(getComponent().getCurrentUserObservable(), new ProfileUpdateListener(this), e -> Logger.d(e, "Profile not available"));
	}

	/**
	 * Each descriptor goes into the slot given by tab.position rather than enum order, so
	 * positions must be unique and below the tab count. For users whose type is not VK, the saved
	 * title is replaced by the settings string.
	 */
	private SettingsPagerAdapter.TabDescriptor[] createPages() {
		Tab[] tabs = Tab.values();
		SettingsPagerAdapter.TabDescriptor[] descriptors = new SettingsPagerAdapter.TabDescriptor[tabs.length];
		for (Tab tab : tabs) {
			int i = tab.titleResId;
			if (i == R.string.saved && activity.userInfo.userType != SocialAccount.Network2.VK) {
				i = R.string.settings;
			}
			SettingsPagerAdapter.TabDescriptor descriptor = new SettingsPagerAdapter.TabDescriptor(tab.viewControllerClass, tab.initialState, i);
			descriptors[tab.position] = descriptor;
		}
		return descriptors;
	}

	@Override
	protected final void onToolbarReady(Toolbar toolbar) {
		super.onToolbarReady(toolbar);
		toolbar.inflateMenu(R.menu.library);
		toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
	}

	/**
	 * Logs the settings event and opens SubscriptionScreen with a PurchaseSettings source;
	 * returning true marks the menu click as handled.
	 */
	final boolean onSettingsClicked() {
		Analytics analytics = Analytics.getInstance();
		FlurryReporter.logSimpleEvent(AnalyticsCategory.GO_TO_SETTINGS);
		(activity).activityHolder.open(SubscriptionScreen.class, new SourceScreenState(OfferFrom.PurchaseSettings));
		return true;
	}

	/**
	 * Positions 0 to 2 index the pager pages; each tab pairs a screen class with its initial state
	 * and title.
	 */
	public enum Tab {
		MY_MUSIC(0, MyMusicOnlineScreen.class, new PlaylistRangeState(), R.string.playlists),
		SAVED_MUSIC(1, CachedTracksScreen.class, new FilterState(), R.string.tracks),
		WALL(2, MyMusicWallFragment.class, new WallState(), R.string.wall);

		private final ScreenArgs initialState;
		public int position;
		private final Class<? extends ScreenHost> viewControllerClass;
		private final int titleResId;

		Tab(int position, Class<? extends ScreenHost> viewControllerClass, ScreenArgs initialState, int titleResId) {
			this.position = position;
			this.viewControllerClass = viewControllerClass;
			this.initialState = initialState;
			this.titleResId = titleResId;
		}
	}
}
