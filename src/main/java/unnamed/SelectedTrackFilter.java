package unnamed;

/**
 * Keeps tracks whose selected flag is set; only these are saved to the playlist.
 */
final class SelectedTrackFilter implements ItemPredicate {

    static final ItemPredicate INSTANCE = new SelectedTrackFilter();

    @Override
    public final boolean test(final Object input) {
        return ((SelectableTrack) input).selected;
    }

    private SelectedTrackFilter() {
    }
}
