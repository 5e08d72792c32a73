package unnamed;

/**
 * Stateless, so the single INSTANCE is shared; returns the album's tracks without copying.
 */
final class TracksGetter implements Function2<Album, SizedCollection<TypedListItem<Track>>> {

    static final Function2<Album, SizedCollection<TypedListItem<Track>>> INSTANCE = new TracksGetter();

    private TracksGetter(){}

    @Override
    public final SizedCollection<TypedListItem<Track>> apply(Album album) {
        return album.tracks;
    }
}
