/*
 * Builds and shows the option list of a track's context menu when WC is called. Options are added
 * in a fixed order, each behind its own condition on the track's status, its data or the list's
 * flags. The finished list goes to UiHelper.showListDialog. Remove options are delegated to
 * TrackMenuBuilder.addItemsFor, or to an ActionListRunner when several sources apply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class TrackMenuPopulator implements lyp
{
    private final TrackMenuBuilder                       builder;
    private final TrackContainer                         track;
    private final TrackItemStatus                        status;
    private final TrackList                              playlist;
    private final boolean                                showSecondary;
    private final boolean                                showAlbum;

    @Override
    public final void WC()
    {
        // The first entry is always the ScreenDataEvent built from the host, track, list, status
        // and activity.
        List<OptionItem> actions = new ArrayList<>();
        actions.add(new ScreenDataEvent(
            builder.host,
            track,
            playlist,
            status,
            builder.activity));


        // seizedByAnyReason hides the favourites, lyrics and add-to-playlist options. The album,
        // artist and artist-selector options stay.
        if (!status.seizedByAnyReason)
            actions.add(new ActionTextEvent(
                builder.activity.getString(R.string.label_audio_context_menu_has_action_list_addAudioToSaved),
                R.drawable.ic_favoriteoff_dark,
                new TrackFavoritesAction(builder, track, playlist, showSecondary)));

        // Track details appear only for these five statuses.
        if (status == TrackItemStatus.NOT_SYNCHRONIZED ||
                status == TrackItemStatus.DOWNLOADING ||
                status == TrackItemStatus.DOWNLOADED ||
                status == TrackItemStatus.ADD_TO_FAVORITES ||
                status == TrackItemStatus.ADDING_TO_LOAD)
        {
            actions.add(new ActionTextEvent(
                    builder.activity.getString(R.string.label_audio_context_menu_has_action_list_show_audio_info),
                    R.drawable.ic_info_outline,
                    new ShowTrackDetailAction(builder, track, playlist)));
        }

        Track trackData = track.getTrack();

        // Lyrics need a non-null, non-zero lyricsId. Null is checked first, so intValue is only
        // called on a non-null value.
        if (!status.seizedByAnyReason && trackData.lyricsId != null && trackData.lyricsId.intValue() != 0)
            actions.add(new ActionTextEvent(
                builder.activity.getString(R.string.start_lyrics_loading),
                R.drawable.ic_lyrics_dark,
                new LyricsRequestAction(builder, trackData)));

        // Shown only when the caller asked for it (the showArtist argument of
        // TrackMenuBuilder.show) and the track has both an album id and an album name.
        if (showAlbum
                && track.getTrack().albumId != null
                && track.getTrack().albumName != null)
            actions.add(new ActionTextEvent(
                builder.activity.getString(R.string.label_audio_context_menu_has_action_list_go_to_album),
                R.drawable.ic_album_dark,
                new AlbumMenuAction(builder, track)));

        if (UiHelper.hasArtists(track.getTrack()))
            actions.add(new ActionTextEvent(
                builder.activity.getString(R.string.upload_artist_tracks_space),
                R.drawable.ic_person_dark,
                UiHelper.buildArtistAction(track.getTrack(),
                        builder.activity,
                        ActionPlacement.Menu)));

        Track trackData2 = track.getTrack();

        // The artist-selector entry is added for every track, with no status check.
        actions.add(new ActionTextEvent(
                builder.activity.getString(R.string.change_selected_audio_artist_name_menu),
                R.drawable.ic_artist,
                UiHelper.buildArtistSelector(trackData2, builder.activity)));

        if (!status.seizedByAnyReason)
            actions.add(new ActionTextEvent(
                builder.activity.getString(R.string.label_add_to_playlist_menu),
                R.drawable.ic_favoriteon,
                new AddTrackAction(builder, track)));

        // Read-only lists get no remove option.
        if (!playlist.readOnly)
        {
            jf placements
                    = new jf<>();

            // Checks run in priority order. A SavedTrackViewModel counts as saved. Otherwise a
            // favourites list, or a playlist source with an id, counts as a playlist. Otherwise a
            // track added to my music counts as my music. For example, a saved track shown in a
            // playlist gets FROM_SAVED.
            if (track instanceof SavedTrackViewModel)
            {
                placements.add(TrackMenuBuilder.MenuSource.FROM_SAVED);
            }
            else if (playlist.favoriteList
                     || playlist.source.isPlaylist() && playlist.source.id != null)
            {
                placements.add(TrackMenuBuilder.MenuSource.FROM_PLAYLIST);
            }
            else if (track.getTrack().isAddedToMyMusic())
            {
                placements.add(TrackMenuBuilder.MenuSource.FROM_MY_MUSIC);
            }

            // With one source, the matching option is added with the short label; FROM_MY_MUSIC
            // still adds nothing unless the list is the user's own. With no source, no remove
            // option is added.
            if (placements.size() == 1)
            {
                TrackMenuBuilder.MenuSource onlyAppliedPlacement = (TrackMenuBuilder.MenuSource)
                                                                       placements.iterator().next();

                builder.addItemsFor(
                        onlyAppliedPlacement,
                        track,
                        playlist,
                        actions,
                        false);

            }
            else if (placements.size() > 1)
            {
                // With more than one source, a single remove option leaves the choice to
                // ActionListRunner.
                actions.add(new ActionTextEvent(
                        builder.activity.getString(R.string.label_audio_context_menu_has_action_list_remove),
                        R.drawable.ic_delete_dark,
                        new ActionListRunner(builder, placements, track, playlist)));
            }
        }

        UiHelper.showListDialog(builder.activity, actions);
    }

    TrackMenuPopulator(TrackMenuBuilder builder, TrackContainer track, TrackItemStatus status, TrackList playlist, boolean showSecondary, boolean showAlbum)
    {
        this.builder = builder;
        this.track = track;
        this.status = status;
        this.playlist = playlist;
        this.showSecondary = showSecondary;
        this.showAlbum = showAlbum;
    }
}
