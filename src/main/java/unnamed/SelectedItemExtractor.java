/*
 * Stateless function returning a TrackItem's selected flag; since it holds nothing, one shared
 * INSTANCE is enough.
 */
package unnamed;

final class SelectedItemExtractor implements lyx<EditablePlaylistAdapter.TrackItem, Boolean>
{
    static final lyx<EditablePlaylistAdapter.TrackItem, Boolean> INSTANCE = new SelectedItemExtractor();

    private SelectedItemExtractor()
    {

    }


    @Override
    public final Boolean bJ(EditablePlaylistAdapter.TrackItem o)
    {
        return o.selected;
    }
}
