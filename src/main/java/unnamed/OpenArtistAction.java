/*
 * Opens the album list screen for the bound artist, passing the artist id and current album id,
 * through the activity navigator reached via the section holder.
 */
package unnamed;

final class OpenArtistAction implements Action {
  private final ArtistSectionHolder holder;
  private final ArtistAlbums artist;

  OpenArtistAction(ArtistSectionHolder holder, ArtistAlbums artist) {
    this.holder = holder;
    this.artist = artist;
  }

  @Override
  public final void run() {
    HeaderSectionHolder headerSectionHolder = holder;
    ArtistAlbums music = artist;
    headerSectionHolder.activity.activityHolder.navigateTo(AlbumListScreen.class,
        new AlbumListArgs(music.artistId, music.currentAlbumId));
  }
}
