/*
 * Shared stateless mapper from a TrackItem to its Track; an input of any other type fails the
 * cast.
 */
package unnamed;

final class SelectedTrackExtractor implements Mapper2 {
    static final Mapper2 INSTANCE = new SelectedTrackExtractor();

    private SelectedTrackExtractor() {
    }

    @Override
    public final Object apply(Object o) {
        return ((EditablePlaylistAdapter.TrackItem) o).track;
    }
}
