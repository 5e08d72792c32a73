/*
 * Sets up the context menu of a track row. show installs a TrackMenuPopulator as the anchor view's
 * click action, and when the anchor is tapped the populator builds the option list. The populator
 * calls back into addItemsFor to add the remove option that fits where the track is shown. The
 * host and activity fields are package-visible so the populator and the actions it creates can
 * reach them.
 */
package unnamed;

import android.widget.ImageView;

import com.uma.plus.activities.MainActivity;

import java.util.List;

public final class TrackMenuBuilder
{
    final CoreComponent   appContainer;
    final BindingContext host;
    final MainActivity          activity;
    private final ImageView     anchorView;

    public TrackMenuBuilder(BindingContext host, CoreComponent appContainer, MainActivity activity, ImageView anchorView)
    {
        this.host = host;
        this.appContainer = appContainer;
        this.activity = activity;
        this.anchorView = anchorView;
    }

    public final void show(final TrackContainer track,
                           final TrackList<? extends TrackContainer> playlist,
                           boolean showArtist,
                           boolean showSecondary,
                           TrackItemStatus trackItemStatus)
    {
        // No menu for a saved track whose tariff is over
        if (showSecondary && trackItemStatus.savedButTariffIsOver)
            return;

        // The showArtist argument fills the populator's showAlbum slot, which gates the
        // go-to-album option. The showSecondary argument goes on to the favourites action.
        ViewUtils2.setOnClickAction(
            this.anchorView,
            new TrackMenuPopulator(this, track, trackItemStatus, playlist, showSecondary, showArtist));
    }

    /**
     * Adds at most one remove option for the given source, and longText picks the longer label
     * (TrackMenuPopulator passes false). FROM_SAVED always adds the option. FROM_MY_MUSIC adds it
     * only when the list is the user's own. FROM_PLAYLIST adds it only when the list's source is a
     * playlist with an id. In every other case the list is left unchanged.
     */
    final void addItemsFor(MenuSource menuSource,
                           TrackContainer track,
                           TrackList<? extends TrackContainer> playlist,
                           List<OptionItem> actions,
                           boolean longText)
    {
        switch (menuSource)
        {
            default:
                return;

            case FROM_SAVED:
            {
                String action = activity.getString(longText
                        ? R.string.remove_from_saved_by_first_page
                        : R.string.label_audio_context_menu_has_action_list_remove);
                actions.add(new ActionTextEvent(
                    action,
                    R.drawable.ic_delete_dark,
                    new DeletePlaylistItemAction(this, playlist, track)));
                return;
            }

            case FROM_MY_MUSIC:
            {
                if (!playlist.mine) return;
                String action = activity.getString(longText
                    ? R.string.remove_from_library_by_first_page
                    : R.string.label_audio_context_menu_has_action_list_remove);
                actions.add(new ActionTextEvent(
                    action,
                    R.drawable.ic_delete_dark,
                    new TrackAddToPlaylistAction(this, playlist, track)));
                return;
            }

            case FROM_PLAYLIST:
            {
                if (playlist.source.isPlaylist() && playlist.source.id != null)
                {
                    String action = activity.getString(longText
                        ? R.string.remove_from_current_playlist_by_first_page
                        : R.string.label_audio_context_menu_has_action_list_remove);
                    actions.add(new ActionTextEvent(
                        action,
                        R.drawable.ic_remove_from_play_order,
                        new RemoveFromSourceAction(this, playlist, track)));
                    return;
                }

                break;
            }
        }
    }

    /**
     * Where a track would be removed from. TrackMenuPopulator picks one value from the track's
     * type and the list's flags.
     */
    public enum MenuSource
    {
        FROM_MY_MUSIC,
        FROM_PLAYLIST,
        FROM_SAVED
    }
}
