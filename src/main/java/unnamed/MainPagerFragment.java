/*
 * Builds the expanded player screen: a three-page pager with similar tracks at 0, the full player
 * at 1 and the play queue at 2, plus a mini player child screen. A title and a dot indicator
 * follow the selected page, and updateForPage gives the cover button a different role on each
 * page. On page 1 the track stream reaches QueueBinder through coverLoader. Edit mode lives in the
 * shared EditModeState: EditModeToggle flips it on page 2, and EditModeResetObserver clears it
 * when the sheet reaches state 4 or 5. Receivers registered in onCreate are removed in onDestroy
 * under the same conditions.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.PlayerBottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.CirclePageIndicatorView;

import java.lang.ref.WeakReference;
import android.support.v4.view.PagerAdapter;

public class MainPagerFragment extends StatefulScreen<EditModeState> {

    final ViewPager pager;
    private final CirclePageIndicatorView pageIndicator;
    private final TextView titleView;
    final ImageView coverView;
    private final PlayerShadowController shadowController;
    private final BroadcastReceiver resetReceiver;
    /**
     * Holds the current page-1 track subscription. atf is called on it at every page change,
     * before case 1 may replace it.
     */
    private lyj subscription = mgn.awl();
    /**
     * Created the first time page 1 is selected and reused afterwards. QueueBinder relies on it
     * being set before the page-1 subscription emits.
     */
    TrackMenuBuilder coverLoader;

    public MainPagerFragment(ScreenHost.ScreenFactory factory, Bundle args) {
        super(factory, args);

        final View root = ViewUtils2.inflate(R.layout.screen_main_pager, getContainer());
        final View playerContainer = root.findViewById(R.id.player_container);

        pager = (ViewPager) root.findViewById(R.id.pager);
        // Inset handling pads the pager at the bottom and the player container at the top.
        kl.a(root, new WindowInsetsListener(this, playerContainer));

        final View container = playerContainer.findViewById(R.id.title_container);
        titleView = (TextView) playerContainer.findViewById(R.id.titleView);
        pageIndicator = (CirclePageIndicatorView) playerContainer.findViewById(R.id.page_indicator);
        coverView = (ImageView) playerContainer.findViewById(R.id.ivCover);
        ViewUtils2.setOnClick(container, new ShowQueueClickHandler(this));
        shadowController = new PlayerShadowController(pager, playerContainer);

        // Until a page is selected, a click on the cover button does nothing. Page 2 later
        // installs EditModeToggle as its click action.
        ViewUtils2.setOnClick(coverView, Actions.empty());

        // The mini player child screen is added only when no args Bundle was passed. commitNow
        // attaches it before the constructor goes on.
        if (args == null) {
            appState.getChildFragmentManager().beginTransaction()
                    .add(R.id.mini_player_container, Fragment.instantiate(
                            activity, ScreenFragment.class.getName(), ScreenFragment.create(
                                    MiniPlayerHolder.class,
                                    new SimpleState()
                            )
                    )).commitNow();
        }

        // Three dots, one for each tab descriptor given to the adapter below.
        pageIndicator.setIndicatorCount(3);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateForPage(position);
            }
        });

        // With three pages, a limit of 2 keeps every page alive from any position. For example,
        // while page 0 is shown, pages 1 and 2 stay created.
        pager.setOffscreenPageLimit(2);
        SettingsPagerAdapter pagerAdapter = new SettingsPagerAdapter(
                activity, appState,
                new SettingsPagerAdapter.TabDescriptor(
                        SimilarTracksFragment.class, new PageIndexData(0), R.string.title_similar_tracks
                ),
                new SettingsPagerAdapter.TabDescriptor(
                        FullPlayerView.class, new SimpleState(), R.string.player_main_page_title
                ),
                new SettingsPagerAdapter.TabDescriptor(
                        QueueFragment.class, new PageIndexData(2), R.string.play_queue
                )
        );
        pager.setAdapter(pagerAdapter);
        // The screen opens on the full player page.
        pager.setCurrentItem(1);

        // Any player.reset intent returns to the player page without animation. The receiver is
        // registered in onCreate.
        resetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pager.setCurrentItem(1, false);
            }
        };

        // Only changes of sheet state pass; states 4 and 5 then leave edit mode and return to page
        // 1.
        lyb<Integer> stateObservable = activity.bottomSheetController.sheetState.distinctUntilChanged();
        subscribe(
                // collapsed or hidden sheet
                stateObservable.q(state -> state == 4 || state == 5),
                new EditModeResetObserver(this)
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();

        hf.u(activity).a(resetReceiver, new IntentFilter("player.reset"));
        // The shadow receiver is registered only when the shadow controller read a non-zero alpha,
        // the same condition it uses to install its scroll listener. onDestroy repeats the check
        // so register and unregister stay paired.
        if (shadowController.alpha != 0) {
            hf.u(shadowController.context).a(shadowController.shadowReceiver,
                    new IntentFilter("player.shadow"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        hf.u(activity).unregisterReceiver(resetReceiver);
        if (shadowController.alpha != 0) {
            hf.u(shadowController.context).unregisterReceiver(shadowController.shadowReceiver);
        }
    }

    /**
     * Brings the header and the cover button in line with the selected page. Nothing happens while
     * the pager has no adapter.
     */
    private void updateForPage(int position) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            titleView.setText(adapter.getPageTitle(position));
            pageIndicator.setSelectedIndicator(position);

            PlayerBottomSheetBehavior<View> behavior = activity.bottomSheetController.sheetBehavior;
            final View sheet;
            // Only when my still holds a live sheet view is mz replaced, as a weak reference, by
            // the view i returns for that sheet.
            if (behavior.my != null && (sheet = behavior.my.get()) != null) {
                View peekView = behavior.i(sheet);
                behavior.mz = new WeakReference<>(peekView);
            }

            subscription.atf();

            switch (position) {
                case 0:
                    // The similar-tracks page has no cover action, so the button is blanked and
                    // disabled.
                    coverView.setImageDrawable(null);
                    coverView.setEnabled(false);
                    break;
                case 1:
                    coverView.setImageResource(R.drawable.ic_loose);
                    coverView.setEnabled(true);
                    if (coverLoader == null) {
                        coverLoader = new TrackMenuBuilder(this, getCoreComponent(), activity, coverView);
                    }
                    // Pairs the track list with the distinct current track. When both are present,
                    // the list's state stream for that track becomes PlaybackBundle values for
                    // QueueBinder; otherwise an empty lyb is used instead.
                    subscription = subscribe(lyb.a(
                            getCoreComponent().trackRepository.trackListSubject,
                            getCoreComponent().trackRepository.currentTrackSubject.distinctUntilChanged(),
                            SafePair::new
                    ).A(pair -> {
                        if (pair.first != null && pair.second != null) {
                            TrackList<? extends TrackContainer> source = (TrackList<? extends TrackContainer>) pair.first;
                            TrackContainer item = pair.second;
                            return source.observeStates(getCoreComponent(), item).w(trackItemState -> new PlaybackBundle(item, source, trackItemState));
                        } else {
                            return lyb.empty();
                        }
                    }), new QueueBinder(this), NoOpObserver.NO_OP);
                    break;
                case 2:
                    // The icon reflects the current edit mode, matching what EditModeToggle sets
                    // after each flip.
                    coverView.setImageResource(appState.getState().editMode ? R.drawable.ic_check_done : R.drawable.ic_edit);
                    coverView.setEnabled(true);
                    ViewUtils2.setOnClick(coverView, new EditModeToggle(this));
                    break;
            }
        }
    }

    @Override
    protected boolean usesCustomContainer() {
        return true;
    }

    /**
     * Carries values from the page-1 stream to QueueBinder: the current item, the list it came
     * from and its latest state.
     */
    static final class PlaybackBundle {
        final TrackContainer item;
        final TrackList<? extends TrackContainer> source;
        final TrackItemState info;

        public PlaybackBundle(TrackContainer item, TrackList<? extends TrackContainer> source, TrackItemState info) {
            this.item = item;
            this.source = source;
            this.info = info;
        }
    }
}
