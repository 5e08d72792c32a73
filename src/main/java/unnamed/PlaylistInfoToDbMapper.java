/*
 * Writes a Playlist into a new PlaylistEntity row, one column per field. The owner goes through
 * UserToDbMapper.toDb and the album through AlbumToDbMapper.toAlbumModel. toDb is static:
 * PlaylistEntryMapper calls it directly, and PlaylistInfoFromDbMapper reads the same columns back.
 */
package unnamed;

import java.util.List;

public final class PlaylistInfoToDbMapper extends Mapper {
   private final UserToDbMapper userToDbMapper = new UserToDbMapper();
   private final AlbumToDbMapper albumConverter = new AlbumToDbMapper();

   @Override
   public final Object map(Object obj) {
      return toDb((Playlist)obj);
   }

   public static PlaylistEntity toDb(Playlist playlist) {
      PlaylistEntity dbPlaylistInfo = new PlaylistEntity();
      String id = playlist.id;
      dbPlaylistInfo.entityState.set(PlaylistEntity.ID, id);
      String title = playlist.title;
      dbPlaylistInfo.entityState.set(PlaylistEntity.TITLE, title);
      // MY is stored as 0, every other type as 1
      long type = playlist.type == Playlist.PlaylistType.MY ? 0L : 1L;
      dbPlaylistInfo.entityState.set(PlaylistEntity.TYPE, type);
      boolean readOnly = playlist.readOnly;
      dbPlaylistInfo.entityState.set(PlaylistEntity.READ_ONLY, readOnly);
      // The count is widened to long, as are the seq numbers below; PlaylistInfoFromDbMapper
      // narrows them back to int.
      long count = (long)playlist.count;
      dbPlaylistInfo.entityState.set(PlaylistEntity.TRACK_COUNT, count);
      String author = playlist.author;
      dbPlaylistInfo.entityState.set(PlaylistEntity.AUTHOR, author);
      ImageObject cover = playlist.cover;
      dbPlaylistInfo.entityState.set(PlaylistEntity.COVER, cover);
      List thumbs = playlist.thumbs;
      // A null thumbs list is stored as null rather than as an empty EntityList.
      EntityList thumbsList = thumbs != null ? new EntityList(playlist.thumbs) : null;
      dbPlaylistInfo.entityState.set(PlaylistEntity.THUMBS, thumbsList);
      // A null owner is stored as null; otherwise the static UserToDbMapper.toDb builds a new
      // Profile.
      Profile owner = playlist.owner != null ? UserToDbMapper.toDb(playlist.owner) : null;
      dbPlaylistInfo.entityState.set(PlaylistEntity.OWNER, owner);
      // A missing update timestamp is stored as 0, which keeps the column non-null for the
      // longValue() read in PlaylistInfoFromDbMapper.
      long updateTimestamp = playlist.updateTimestamp != null ? playlist.updateTimestamp : 0L;
      dbPlaylistInfo.entityState.set(PlaylistEntity.UPDATE_TIMESTAMP, updateTimestamp);
      boolean following = playlist.isFollowing();
      dbPlaylistInfo.entityState.set(PlaylistEntity.FOLLOWING, following);
      String description = playlist.description;
      dbPlaylistInfo.entityState.set(PlaylistEntity.DESCRIPTION, description);
      String followedId = playlist.followedId;
      dbPlaylistInfo.entityState.set(PlaylistEntity.FOLLOWED_ID, followedId);
      String originalPlaylistId = playlist.originalPlaylistId;
      dbPlaylistInfo.entityState.set(PlaylistEntity.ORIGINAL_PLAYLIST_ID, originalPlaylistId);
      long seqNumber = (long)playlist.seqNumber;
      dbPlaylistInfo.entityState.set(PlaylistEntity.SEQ_NUMBER, seqNumber);
      long stateSeqNumber = (long)playlist.stateSeqNumber;
      dbPlaylistInfo.entityState.set(PlaylistEntity.STATE_SEQ_NUMBER, stateSeqNumber);
      // The album goes through AlbumToDbMapper, which is the same conversion AlbumWithArtistsMapper
      // uses.
      AlbumEntity album = (playlist.album != null) ? AlbumToDbMapper.toAlbumModel(playlist.album) : null;
      dbPlaylistInfo.entityState.set(PlaylistEntity.ALBUM, album);
      return dbPlaylistInfo;
   }
}
