/*
 * Pairs a playlist's stored row from PlaylistInfoToDbMapper with its album converted by
 * AlbumWithArtistsMapper, or with null when the playlist has no album.
 */
package unnamed;

public final class PlaylistEntryMapper extends Mapper {
   private final AlbumWithArtistsMapper albumMapper = new AlbumWithArtistsMapper();
   private final PlaylistInfoToDbMapper playlistInfoToDbMapper = new PlaylistInfoToDbMapper();

   @Override
   public final Object map(Object obj) {
      return toPlaylistWithAlbum((Playlist)obj);
   }

   public final PlaylistEntry toPlaylistWithAlbum(Playlist playlist) {
      PlaylistEntity playlist2 = PlaylistInfoToDbMapper.toDb(playlist);
      Album playlistAlbum = playlist.getAlbum();
      // PlaylistInfoToDbMapper also stores the album inside the playlist row. This second
      // conversion adds the album's artist entities.
      AlbumWithArtists album = playlistAlbum != null ? albumMapper.toAlbumWithArtists(playlistAlbum) : null;
      return new PlaylistEntry(playlist2, album);
   }
}
