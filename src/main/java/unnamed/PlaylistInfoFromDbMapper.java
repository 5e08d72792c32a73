/*
 * Rebuilds a Playlist from a stored PlaylistEntity, the reverse of PlaylistInfoToDbMapper. The
 * owner goes through UserFromDbMapper.toUser and the album through AlbumFromDbMapper; either may
 * be null and then stays null.
 */
package unnamed;

public final class PlaylistInfoFromDbMapper extends Mapper {
   private final UserFromDbMapper userMapper = new UserFromDbMapper();
   private final AlbumFromDbMapper albumMapper = new AlbumFromDbMapper();

   @Override
   public final Object map(Object obj) {
      return toPlaylistInfo((PlaylistEntity)obj);
   }

   public final Playlist toPlaylistInfo(PlaylistEntity dbPlaylistInfo) {
      User owner = dbPlaylistInfo.getOwner() != null ? UserFromDbMapper.toUser(dbPlaylistInfo.getOwner()) : null;
      Album album = dbPlaylistInfo.getAlbum() != null ? albumMapper.toAlbum(dbPlaylistInfo.getAlbum()) : null;
      // Only a stored type of 0 reads back as MY, and any other value reads back as FAVORITES.
      // PlaylistInfoToDbMapper writes 1 for every non-MY type, so any such playlist returns as
      // FAVORITES. Seq numbers and track count are narrowed from long to int. The update timestamp
      // must be non-null, and PlaylistInfoToDbMapper writes 0 when it is missing.
      Playlist playlist = new Playlist(
            dbPlaylistInfo.getId(),
            dbPlaylistInfo.entityState.get(PlaylistEntity.TITLE, true),
            dbPlaylistInfo.entityState.get(PlaylistEntity.TYPE, true) == 0L ? Playlist.PlaylistType.MY : Playlist.PlaylistType.FAVORITES,
            (int)dbPlaylistInfo.entityState.get(PlaylistEntity.SEQ_NUMBER, true).longValue(),
            (int)dbPlaylistInfo.entityState.get(PlaylistEntity.STATE_SEQ_NUMBER, true).longValue(),
            dbPlaylistInfo.entityState.get(PlaylistEntity.READ_ONLY, true),
            (int)dbPlaylistInfo.entityState.get(PlaylistEntity.TRACK_COUNT, true).longValue(),
         dbPlaylistInfo.entityState.get(PlaylistEntity.COVER, true),
            dbPlaylistInfo.entityState.get(PlaylistEntity.AUTHOR, true),
            dbPlaylistInfo.entityState.get(PlaylistEntity.THUMBS, true),
         owner,
            dbPlaylistInfo.entityState.get(PlaylistEntity.UPDATE_TIMESTAMP, true).longValue(),
            dbPlaylistInfo.entityState.get(PlaylistEntity.FOLLOWING, true),
            dbPlaylistInfo.entityState.get(PlaylistEntity.DESCRIPTION, true),
            dbPlaylistInfo.entityState.get(PlaylistEntity.FOLLOWED_ID, true),
            dbPlaylistInfo.entityState.get(PlaylistEntity.ORIGINAL_PLAYLIST_ID, true),
         album
      );
      return playlist;
   }
}
