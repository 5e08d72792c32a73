package unnamed;

/**
 * State of the artist screen: the artist's id, and the artist itself when the opener had it.
 */
public final class ArtistState extends ScreenArgs {
    public final String artistId;
    /**
     * Null when the screen was opened by id (deep link); the screen loads the artist then.
     */
    public final Artist artist;

    public ArtistState(String artistId) {
        this.artistId = artistId;
        this.artist = null;
    }

    public ArtistState(Artist artist) {
        this.artistId = artist.artistId;
        this.artist = artist;
    }
}
