package unnamed;

import java.util.List;

public final class PlaylistInfoToDbMapper extends Mapper {
   private final UserToDbMapper userToDbMapper = new UserToDbMapper();
   private final AlbumToDbMapper albumConverter = new AlbumToDbMapper();

   @Override
   public final Object map(Object obj) {
      return toDb((Playlist)obj);
   }

   /**
    * Builds the stored row for a playlist. A null owner, thumbs or album is stored as null.
    */
   public static Playlist2 toDb(Playlist playlist) {
      Playlist2 dbPlaylistInfo = new Playlist2();
      String id = playlist.id;
      dbPlaylistInfo.entityState.set(Playlist2.ID, id);
      String title = playlist.title;
      dbPlaylistInfo.entityState.set(Playlist2.TITLE, title);
      // MY is stored as 0, every other type as 1
      long type = playlist.type == Playlist.PlaylistType.MY ? 0L : 1L;
      dbPlaylistInfo.entityState.set(Playlist2.TYPE, type);
      boolean readOnly = playlist.readOnly;
      dbPlaylistInfo.entityState.set(Playlist2.READ_ONLY, readOnly);
      // Counts and sequence numbers are widened to long. PlaylistInfoFromDbMapper narrows them
      // back to int.
      long count = (long)playlist.count;
      dbPlaylistInfo.entityState.set(Playlist2.TRACK_COUNT, count);
      String author = playlist.author;
      dbPlaylistInfo.entityState.set(Playlist2.AUTHOR, author);
      ImageObject cover = playlist.cover;
      dbPlaylistInfo.entityState.set(Playlist2.COVER, cover);
      List thumbs = playlist.thumbs;
      // Thumbs are copied into a new EntityList only when present.
      EntityList thumbsList = thumbs != null ? new EntityList(playlist.thumbs) : null;
      dbPlaylistInfo.entityState.set(Playlist2.THUMBS, thumbsList);
      Profile owner = playlist.owner != null ? UserToDbMapper.toDb(playlist.owner) : null;
      dbPlaylistInfo.entityState.set(Playlist2.OWNER, owner);
      // updateTimestamp is a boxed value, and unboxing null would throw, so a missing timestamp is
      // stored as 0.
      long updateTimestamp = playlist.updateTimestamp != null ? playlist.updateTimestamp : 0L;
      dbPlaylistInfo.entityState.set(Playlist2.UPDATE_TIMESTAMP, updateTimestamp);
      boolean following = playlist.isFollowing();
      dbPlaylistInfo.entityState.set(Playlist2.FOLLOWING, following);
      String description = playlist.description;
      dbPlaylistInfo.entityState.set(Playlist2.DESCRIPTION, description);
      String followedId = playlist.followedId;
      dbPlaylistInfo.entityState.set(Playlist2.FOLLOWED_ID, followedId);
      String originalPlaylistId = playlist.originalPlaylistId;
      dbPlaylistInfo.entityState.set(Playlist2.ORIGINAL_PLAYLIST_ID, originalPlaylistId);
      long seqNumber = (long)playlist.seqNumber;
      dbPlaylistInfo.entityState.set(Playlist2.SEQ_NUMBER, seqNumber);
      long stateSeqNumber = (long)playlist.stateSeqNumber;
      dbPlaylistInfo.entityState.set(Playlist2.STATE_SEQ_NUMBER, stateSeqNumber);
      // The album goes through AlbumToDbMapper, which is the same conversion AlbumWithArtistsMapper
      // uses.
      AlbumEntity album = (playlist.album != null) ? AlbumToDbMapper.toAlbumModel(playlist.album) : null;
      dbPlaylistInfo.entityState.set(Playlist2.ALBUM, album);
      return dbPlaylistInfo;
   }
}
