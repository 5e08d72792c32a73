package unnamed;

/**
 * Shared stateless instance; input must be a TrackItem or the cast fails.
 */
final class SelectedItemExtractor implements lyx
{
    static final lyx INSTANCE = new SelectedItemExtractor();

    private SelectedItemExtractor()
    {

    }


    @Override
    public final Object bJ(Object o)
    {
        return ((EditablePlaylistAdapter.TrackItem) o).selected;
    }
}
