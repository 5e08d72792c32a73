/*
 * On WC, logs an edit-list event for MyMusic, then opens TrackSelectionFragment with a new
 * SimpleState through the PlaylistNavigator's navigator.
 */
package unnamed;

public final class MyMusicClickAction implements lyp {
    private final PlaylistNavigator navigation;

    public MyMusicClickAction(final PlaylistNavigator navigation) {
        this.navigation = navigation;
    }

    @Override
    public final void WC() {
        Analytics.getInstance().trackEvent(new EditListEvent(ListType.MyMusic));
        navigation.navigator.navigate(TrackSelectionFragment.class, new SimpleState());
    }
}
