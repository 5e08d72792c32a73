package unnamed;

public final class PlaylistInfoFromDbMapper extends Mapper {
   private final UserFromDbMapper userMapper = new UserFromDbMapper();
   private final AlbumFromDbMapper albumMapper = new AlbumFromDbMapper();

   @Override
   public final Object map(Object obj) {
      return toPlaylistInfo((Playlist2)obj);
   }

   /**
    * Rebuilds a Playlist from its stored row. The owner and album stay null when the row has none.
    */
   public final Playlist toPlaylistInfo(Playlist2 dbPlaylistInfo) {
      User owner = dbPlaylistInfo.getOwner() != null ? UserFromDbMapper.toUser(dbPlaylistInfo.getOwner()) : null;
      Album album = dbPlaylistInfo.getAlbum() != null ? albumMapper.toAlbum(dbPlaylistInfo.getAlbum()) : null;
      Playlist playlist = new Playlist(
            dbPlaylistInfo.getId(),
            dbPlaylistInfo.entityState.get(Playlist2.TITLE, true),
            dbPlaylistInfo.entityState.get(Playlist2.TYPE, true) == 0L ? Playlist.PlaylistType.MY : Playlist.PlaylistType.FAVORITES,
            (int)dbPlaylistInfo.entityState.get(Playlist2.SEQ_NUMBER, true).longValue(),
            (int)dbPlaylistInfo.entityState.get(Playlist2.STATE_SEQ_NUMBER, true).longValue(),
            dbPlaylistInfo.entityState.get(Playlist2.READ_ONLY, true),
            (int)dbPlaylistInfo.entityState.get(Playlist2.TRACK_COUNT, true).longValue(),
         dbPlaylistInfo.entityState.get(Playlist2.COVER, true),
            dbPlaylistInfo.entityState.get(Playlist2.AUTHOR, true),
            (EntityList)dbPlaylistInfo.entityState.get(Playlist2.THUMBS, true),
         owner,
            dbPlaylistInfo.entityState.get(Playlist2.UPDATE_TIMESTAMP, true).longValue(),
            dbPlaylistInfo.entityState.get(Playlist2.FOLLOWING, true),
            dbPlaylistInfo.entityState.get(Playlist2.DESCRIPTION, true),
            dbPlaylistInfo.entityState.get(Playlist2.FOLLOWED_ID, true),
            dbPlaylistInfo.entityState.get(Playlist2.ORIGINAL_PLAYLIST_ID, true),
         album
      );
      return playlist;
   }
}
