package unnamed;

import java.util.Collection;

final class FindByFavoriteIdFunction implements lyx<Collection<AudioTrackModel>, AudioTrackModel> {
    private final String favoriteId;

    FindByFavoriteIdFunction(String _favoriteId) {
        this.favoriteId = _favoriteId;
    }

    // Collection<AudioTrackModel>
    @Override
    public final AudioTrackModel bJ(Collection<AudioTrackModel> _list) {
        // The first match wins. An empty collection or no match gives null, and a track with a
        // null favoriteId never matches.
        for(AudioTrackModel track : _list) if(favoriteId.equals(track.favoriteId)) return track;
        return null;
    }
}
