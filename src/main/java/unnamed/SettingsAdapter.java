/*
 * Settings screen adapter with six fixed rows: tariffs, cache, equalizer and effects, links, an
 * account switch, and the version label. Position equals view type, so each row type occurs once.
 * Every row except tariffs is wired in its holder's constructor, which attaches click actions and
 * subscribes to settings streams through the presenter, so those rows update from the streams and
 * not from onBindViewHolder. Holders expose the enclosing adapter as a field, so the separate
 * action classes can reach the presenter, its activity and the component graph. Switch tiles share
 * one pattern: the switch starts invisible, a tap on the tile toggles it, ViewVisibilityConsumer
 * shows it with the stored value once the setting emits, and SwitchChangeListener writes changes
 * back.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.SettingsBlockView;
import com.uma.plus.viewcontrollers.settings.RedesignEqualizerView;

import java.util.HashMap;

public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used by every holder and action for subscriptions and to reach MainActivity.
     */
    final SubscriptionScreen presenter;
    final CoreComponent appComponent;
    /**
     * Where the screen was opened from: OfferFrom.Equaliser opens the equalizer panel expanded,
     * and the value is also passed to the tariffs holder.
     */
    final OfferFrom from;

    /**
     * Row view types; getItemViewType maps each position to the constant with the same value.
     */
    private static final int TARIFFS = 0;
    private static final int CACHE = 1;
    private static final int EQUALIZER = 2;
    private static final int LINKS = 3;
    private static final int SWITCH = 4;
    private static final int VERSION = 5;

    /**
     * Passed on only to the tariffs holder, as is activityHolder.
     */
    private final mge<PurchaseSession> settingsSubject;
    private final ActivityHolder<MainActivity> activityHolder;

    public SettingsAdapter(final SubscriptionScreen presenter,
                           final CoreComponent appComponent,
                           final mge<PurchaseSession> settingsSubject,
                           final ActivityHolder<MainActivity> activityHolder,
                           final OfferFrom from) {
        this.presenter = presenter;
        this.appComponent = appComponent;
        this.settingsSubject = settingsSubject;
        this.activityHolder = activityHolder;
        this.from = from;
    }

    /**
     * Maps position n to type n for 0 to 5; with getItemCount fixed at 6, the default branch is
     * not reached from this adapter's own positions.
     */
    @Override
    public final int getItemViewType(final int position) {
        switch (position) {
            case 0: {
                return TARIFFS;
            }
            case 1: {
                return CACHE;
            }
            case 2: {
                return EQUALIZER;
            }
            case 3: {
                return LINKS;
            }
            case 4: {
                return SWITCH;
            }
            case 5: {
                return VERSION;
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    /**
     * Creating the cache, equalizer, switch or links holder runs all of that row's wiring, since
     * each one subscribes in its constructor.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TARIFFS: {
                // The tariffs holder gets the data-layer controllers and stores plus
                // settingsSubject, activityHolder and from.
                return new FeedPostProfileViewHolder(
                        ViewUtils2.inflate(R.layout.item_mail_option, parent), presenter,
                        appComponent.dataComponent.boomController, appComponent.dataComponent.accountStore, appComponent,
                        settingsSubject, activityHolder, from
                );
            }
            case CACHE: {
                return new CacheViewHolder(
                        ViewUtils2.inflate(R.layout.settings_group_item_cache, parent),
                        appComponent.dataComponent.playerController, appComponent.dataComponent.settingsStore
                );
            }
            case EQUALIZER: {
                return new EqualizerViewHolder(
                        ViewUtils2.inflate(R.layout.settings_group_item_effects, parent)
                );
            }
            case LINKS: {
                return new LinksViewHolder(
                        ViewUtils2.inflate(R.layout.settings_group_item_links, parent)
                );
            }
            case SWITCH: {
                return new SwitchViewHolder(
                        ViewUtils2.inflate(R.layout.settings_group_item_switch, parent)
                );
            }
            case VERSION: {
                return new VersionViewHolder(
                        ViewUtils2.inflate(R.layout.settings_group_item_version, parent)
                );
            }
            default: {
                Logger.error("Invalid viewType " + viewType);
                return null;
            }
        }
    }

    /**
     * Only the tariffs row is bound here; the other rows were set up when created and then follow
     * their subscriptions.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TARIFFS: {
                ((FeedPostProfileViewHolder) holder).bindTariffs();
                break;
            }
            case CACHE:
            case EQUALIZER:
            case LINKS:
            case SWITCH:
            case VERSION: {
                break;
            }
            default: {
                Logger.error("Invalid item type " + getItemViewType(position));
            }
        }
    }

    /**
     * Six rows, one per type constant.
     */
    @Override
    public final int getItemCount() {
        return 6;
    }


    /**
     * Cache row: storage locations with any migration error, the wifi prompt switch, and a
     * delete-all-saved item shown only while saved collections exist.
     */
    final class CacheViewHolder extends RecyclerView.ViewHolder {

        // lets the actions created for this holder reach the adapter
        final SettingsAdapter settingsAdapter = SettingsAdapter.this;
        /**
         * Receives dataComponent.playerController from onCreateViewHolder; its getViewModels list
         * drives the delete-all visibility.
         */
        final CollectionsRepository playlistSettings;
        private final FlurryReporter analytics;

        public CacheViewHolder(final View view,
                               final CollectionsRepository playlistSettings,
                               final FlurryReporter analytics) {
            super(view);
            this.playlistSettings = playlistSettings;
            this.analytics = analytics;

            // Kept for the storage renderer, which needs a context along with the view.
            final Context context = view.getContext();

            // storage
            final SettingsBlockView cacheView = (SettingsBlockView) view.findViewById(R.id.storage);
            // ignoreElements keeps only how each non-null migration status stream ends, so a
            // failing migration reaches the renderer as an error, and switchMap drops an older
            // status when a newer one arrives. startWith(null) supplies a first value, so
            // combineLatest can emit as soon as locations arrive.
            presenter.subscribe(
                    Observable.combineLatest(
                            appComponent.dataComponent.networkClient.locations,
                            appComponent.downloadQueue.migrationStatusSubject
                                    .filter(storage -> storage != null)
                                    .switchMap(storage -> storage.ignoreElements()
                                            .cast(Throwable.class)
                                            .flatMap(error -> Observable.error(error)))
                                    .startWith(null),
                            StorageStateCombiner.INSTANCE
                    ),
                    new StorageListRenderer(this, cacheView, context, view)
            );

            // popup menu
            final SettingsBlockView popupMenuView = (SettingsBlockView) view.findViewById(R.id.popup_menu);
            // The tile's click toggles its switch, and the switch stays invisible until
            // wifiPromptPreference first emits.
            ViewUtils2.setOnClickAction(popupMenuView, new ToggleSettingsSwitch(popupMenuView));
            popupMenuView.setSwitchVisibility(View.INVISIBLE);
            presenter.subscribe(
                    appComponent.dataComponent.networkClient.wifiPromptPreference.changes,
                    new ViewVisibilityConsumer(popupMenuView)
            );
            // Toggles are written back to wifiPromptPreference through the presenter.
            popupMenuView.setOnSwitchCheckedChangeListener(
                    new SwitchChangeListener(presenter, appComponent.dataComponent.networkClient.wifiPromptPreference)
            );

            // delete all saved
            final SettingsBlockView deleteAllSavedView = (SettingsBlockView) view.findViewById(R.id.delete_all_saved);
            // GONE for an empty collection list and VISIBLE otherwise, updated on every emission.
            presenter.subscribe(
                    this.playlistSettings.getViewModels().map(collections -> collections.isEmpty() ? View.GONE : View.VISIBLE),
                    deleteAllSavedView::setVisibility
            );

            // DeleteAllSavedAction gets this holder so it can reach the adapter and the collection
            // store.
            ViewUtils2.setOnClickAction(deleteAllSavedView, new DeleteAllSavedAction(this));
        }

        /**
         * Uses the arrow's rotation as the state. Example: rotation 0 shows the group and turns
         * the arrow to 180; the next call sees 180, hides the group and resets to 0.
         */
        static final void toggleGroup(
                final SettingsBlockView menuView, final ViewGroup collectionsGroup
        ) {
            final float rotation = menuView.getButtonRotation();
            final boolean expanded = Float.compare(rotation, 0f) == 0;
            if (expanded) {
                collectionsGroup.setVisibility(View.VISIBLE);
                menuView.setButtonRotation(180f);
            } else {
                collectionsGroup.setVisibility(View.GONE);
                menuView.setButtonRotation(0f);
            }
        }

        static final void showDialog(final Dialog dialog) {
            dialog.show();
        }

        /**
         * Sends a cache-actions analytics event whose delete_all parameter is the given label.
         */
        static void sendCacheAction(final String label) {
            final HashMap<String, String> params = new HashMap<>();
            params.put("delete_all", label);
            FlurryReporter.logEventWithParams(AnalyticsCategory.CACHE_ACTIONS, params);
        }

        static final TrackSavePath identity(final TrackSavePath location) {
            return location;
        }
    }

    /**
     * Effects row: two switch tiles, a subtitle and restart hook that follow modeSetting, and a
     * three-way equalizer selector (system, application, disabled) driven by the resolved
     * equalizer state.
     */
    final class EqualizerViewHolder extends RecyclerView.ViewHolder {

        // lets the actions created for this holder reach the adapter
        final SettingsAdapter settingsAdapter = SettingsAdapter.this;

        public EqualizerViewHolder(final View view) {
            super(view);

            // Same switch-tile pattern as the cache row, bound to beatsSetting.
            final SettingsBlockView beatsTileView = (SettingsBlockView) view.findViewById(R.id.beat_tile_view);
            ViewUtils2.setOnClickAction(beatsTileView, new ToggleSwitchAction(beatsTileView));
            beatsTileView.setSwitchVisibility(View.INVISIBLE);
            presenter.subscribe(
                    appComponent.dataComponent.userSettingsStore.beatsSetting.changes,
                    new ViewVisibilityConsumer(beatsTileView)
            );
            beatsTileView.setOnSwitchCheckedChangeListener(
                    new SwitchChangeListener(presenter, appComponent.dataComponent.userSettingsStore.beatsSetting)
            );

            // The second tile follows the same pattern for modeSetting, using
            // EqualizerSwitchToggleAction as its click.
            final SettingsBlockView equalizerTileView = (SettingsBlockView) itemView.findViewById(R.id.equalizer_view);
            ViewUtils2.setOnClickAction(equalizerTileView, new EqualizerSwitchToggleAction(equalizerTileView));
            equalizerTileView.setSwitchVisibility(View.INVISIBLE);
            presenter.subscribe(
                    appComponent.dataComponent.userSettingsStore.modeSetting.changes,
                    new ViewVisibilityConsumer(equalizerTileView)
            );
            equalizerTileView.setOnSwitchCheckedChangeListener(
                    new SwitchChangeListener(presenter, appComponent.dataComponent.userSettingsStore.modeSetting)
            );

            // The subtitle follows modeSetting: true shows the power-saving string, false the
            // normal one.
            presenter.observe(
                    appComponent.dataComponent.userSettingsStore.modeSetting.changes,
                    enabled -> equalizerTileView.setSubtitle(
                            enabled ? R.string.player_settings_mode_power_saving : R.string.player_settings_mode_normal
                    )
            );

            // skip(1) drops the first emission, so PlayerServiceStarter reacts only to later mode
            // changes, not to the initial value.
            presenter.observe(
                    appComponent.dataComponent.userSettingsStore.modeSetting.changes.skip(1),
                    new PlayerServiceStarter(this)
            );

            final RedesignEqualizerView equalizerView = (RedesignEqualizerView) itemView.findViewById(R.id.equalizer);
            // Opened from the equalizer offer, the panel starts expanded.
            if (from == OfferFrom.Equaliser) {
                equalizerView.setExpandState(true);
            }

            final MainActivity activity = presenter.activity;
            // The three selection actions are made once and reattached on each state change below.
            final Action selectSystemTheme = new SelectSystemTheme(this);
            final Action selectApplicationTheme = new SelectApplicationTheme(this);
            final Action selectDisabledTheme = new SelectDisabledTheme(this);
            // observeStatus goes through ResolveToggleState with switchMap, so each new status
            // replaces the previous one and only the latest drives the view.
            final EqualizerSource equalizerData = appComponent.userSettings;
            final Observable<EqualizerState> equalizerState = equalizerData.observeStatus().switchMap(
                    new ResolveToggleState(this, equalizerData, activity)
            );
            // enabled is a tri-state Boolean: null checks disabled, true checks application and
            // false checks system. Each branch removes listeners, sets the checks and only then
            // reattaches listeners, and only on the two unchecked buttons, so the setChecked calls
            // are not taken as user choices and a tap on the checked button does nothing.
            presenter.observe(equalizerState, state -> {
                if (state.enabled == null) {
                    equalizerView.removeListeners();
                    equalizerView.systemButton.setChecked(false);
                    equalizerView.applicationButton.setChecked(false);
                    equalizerView.disabledButton.setChecked(true);
                    equalizerView.updateViews();
                    // With disabled selected, the settings button gets no click listener.
                    ViewUtils2.setOnClickListener(equalizerView.settingsButton, (View.OnClickListener) null);
                    equalizerView.systemButton.setOnCheckedChangeListener(new RedesignEqualizerView.CheckedAction(selectSystemTheme));
                    equalizerView.applicationButton.setOnCheckedChangeListener(new RedesignEqualizerView.CheckedAction(selectApplicationTheme));
                    equalizerView.headerView.setSubtitle(equalizerView.disabledButton.getText());
                } else if (state.enabled) {
                    // In both enabled branches the settings button runs the action carried by the
                    // state.
                    final Action action = state.action;
                    equalizerView.removeListeners();
                    equalizerView.systemButton.setChecked(false);
                    equalizerView.applicationButton.setChecked(true);
                    equalizerView.disabledButton.setChecked(false);
                    equalizerView.updateViews();
                    ViewUtils2.setOnClickAction(equalizerView.settingsButton, action);
                    equalizerView.systemButton.setOnCheckedChangeListener(new RedesignEqualizerView.CheckedAction(selectSystemTheme));
                    equalizerView.disabledButton.setOnCheckedChangeListener(new RedesignEqualizerView.CheckedAction(selectDisabledTheme));
                    equalizerView.headerView.setSubtitle(equalizerView.applicationButton.getText());
                } else {
                    // false: system is checked, and application or disabled can be chosen.
                    final Action action = state.action;
                    equalizerView.removeListeners();
                    equalizerView.systemButton.setChecked(true);
                    equalizerView.applicationButton.setChecked(false);
                    equalizerView.disabledButton.setChecked(false);
                    equalizerView.updateViews();
                    ViewUtils2.setOnClickAction(equalizerView.settingsButton, action);
                    equalizerView.applicationButton.setOnCheckedChangeListener(new RedesignEqualizerView.CheckedAction(selectApplicationTheme));
                    equalizerView.disabledButton.setOnCheckedChangeListener(new RedesignEqualizerView.CheckedAction(selectDisabledTheme));
                    equalizerView.headerView.setSubtitle(equalizerView.systemButton.getText());
                }
            });
        }

        /**
         * Shows the application-error dialog when application is true, otherwise the system-error
         * one.
         */
        final void reportError(final boolean application) {
            final MainActivity activity = presenter.activity;
            activity.dialogManager.showDialog(application ?
                    DialogType.EQUALIZER_APPLICATION_ERROR :
                    DialogType.EQUALIZER_SYSTEM_ERROR
            );
        }

        /**
         * Pairs the tri-state selection with the action for the settings button; the observer in
         * the constructor shows how null, true and false are displayed.
         */
        final class EqualizerState {

            public EqualizerState(final Boolean enabled, final Action action) {
                this.enabled = enabled;
                this.action = action;
            }

            final Boolean enabled;
            final Action action;
        }
    }

    /**
     * Account switch row: its subtitle follows stored sessions, and toggles go to
     * AccountSwitchListener instead of being written to a plain setting.
     */
    final class SwitchViewHolder extends RecyclerView.ViewHolder {
        /** The adapter, for the switch's listener (it opens the login dialog through the presenter). */
        final SettingsAdapter adapter = SettingsAdapter.this;

        public SwitchViewHolder(final View view) {
            super(view);

            // switch
            final ScrobbleManager scrobbleManager = appComponent.audioFocusHelper;
            // audioFocusHelper is used as the ScrobbleManager whose session store feeds this row.
            final SettingsBlockView lastFmView = (SettingsBlockView) itemView.findViewById(R.id.lastfm);
            ViewUtils2.setOnClickAction(lastFmView, new ToggleSettingsSwitch(lastFmView));
            lastFmView.setSwitchVisibility(View.INVISIBLE);
            // Session changes go to BindAccountSubtitle with this holder and the tile.
            presenter.subscribe(
                    scrobbleManager.store.sessions.changes,
                    new BindAccountSubtitle(this, lastFmView)
            );
            // The listener gets the holder, the manager and the tile, so it can reach the
            // presenter and update the tile after a toggle.
            lastFmView.setOnSwitchCheckedChangeListener(
                    new AccountSwitchListener(this, scrobbleManager, lastFmView)
            );
        }
    }


    /**
     * Links row: each link view gets its own action object, and every action reaches the activity
     * through settingsAdapter.presenter.
     */
    final class LinksViewHolder extends RecyclerView.ViewHolder {

        // lets the actions created for this holder reach the adapter
        final SettingsAdapter settingsAdapter = SettingsAdapter.this;

        public LinksViewHolder(final View view) {
            super(view);

            // miui links
            ViewUtils2.setOnClickAction(itemView.findViewById(R.id.link_energy), new MiuiPowerClickAction(this));

            // clear cache
            ViewUtils2.setOnClickAction(view.findViewById(R.id.link_cache), new ClearCacheAction(this));

            // vk page
            ViewUtils2.setOnClickAction(view.findViewById(R.id.link_vkpage), new OpenVkLinkAction(this));

            // support
            ViewUtils2.setOnClickAction(view.findViewById(R.id.link_support), new OpenSupportAction(this));

            // contact developer
            ViewUtils2.setOnClickAction(view.findViewById(R.id.link_developer), new SendFeedbackMailAction(this));

            // privacy policy
            ViewUtils2.setOnClickAction(view.findViewById(R.id.link_privacy), new OpenPrivacyAction(this));
        }
    }


    /**
     * The version row's item view must be a TextView; the version number is put into the
     * settings_version format string.
     */
    final class VersionViewHolder extends RecyclerView.ViewHolder {

        public VersionViewHolder(final View view) {
            super(view);
            ((TextView) view).setText(String.format(view.getContext().getString(R.string.settings_version), "4.2.4436"));
        }
    }
}
