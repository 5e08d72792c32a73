/*
 * Rebuilds a Feed from a stored FeedEntity, the reverse direction of FeedToDbMapper. Each nested
 * stored object goes through its own from-db mapper: tracks through PlaylistFromDbMapper,
 * playlists through PlaylistInfoFromDbMapper, promos through SpecialProjectFromDbMapper, the album
 * through AlbumFromDbMapper, and the actors through the static UserFromDbMapper.toUser. The single
 * playlist and the special project reuse the mapper instances behind the lists, so a stored item
 * gets the same conversion whether it stands alone or sits in a list.
 */
package unnamed;

import java.util.List;

public final class FeedFromDbMapper extends Mapper {
   private final UserFromDbMapper userMapper = new UserFromDbMapper();
   /**
    * PlaylistFromDbMapper converts each stored TrackEntity into a Track.
    */
   private final ListMapper<TrackEntity, Track> trackMapper = new ListMapper<>(new PlaylistFromDbMapper());
   private final PlaylistInfoFromDbMapper playlistInfoMapper = new PlaylistInfoFromDbMapper();
   /**
    * Wraps the same playlistInfoMapper instance that converts the single playlist below.
    */
   private final ListMapper<PlaylistEntity, Playlist> playlistInfoListMapper = new ListMapper<>(playlistInfoMapper);
   private final Mapper<Promo, PromoFull> specialProjectMapper = new SpecialProjectFromDbMapper();
   private final ListMapper<Promo, PromoFull> specialProjectListMapper = new ListMapper<>(specialProjectMapper);
   private final AlbumFromDbMapper albumMapper = new AlbumFromDbMapper();

   @Override
   public final Object map(Object obj) {
      return toFeed((FeedEntity)obj);
   }

   public final Feed toFeed(FeedEntity dbFeed) {
      // The tracks, playlists and promo columns must each hold a list, because mapAll calls size()
      // on them. The actor, original actor, playlist, album and special project may be null, and
      // then they stay null.
      List<Track> tracks = trackMapper.mapAll(dbFeed.entityState.get(FeedEntity.tracksColumn, true));
      User actor = dbFeed.getActor() != null ? UserFromDbMapper.toUser(dbFeed.getActor()) : null;
      User originalActor = dbFeed.getOriginalActor() != null ? UserFromDbMapper.toUser(dbFeed.getOriginalActor()) : null;
      List<Playlist> playlists = playlistInfoListMapper.mapAll(dbFeed.entityState.get(FeedEntity.playlistsColumn, true));
      List<PromoFull> promos = specialProjectListMapper.mapAll(dbFeed.entityState.get(FeedEntity.promoColumn, true));
      Playlist playlist = dbFeed.getPlaylist() != null ? playlistInfoMapper.toPlaylistInfo(dbFeed.getPlaylist()) : null;
      Album album = dbFeed.getAlbum() != null ? albumMapper.toAlbum(dbFeed.getAlbum()) : null;
      PromoFull specialProject = dbFeed.getSpecial() != null ? specialProjectMapper.map(dbFeed.getSpecial()) : null;
      // Both timestamps are unboxed with longValue(), so they must be non-null. FeedToDbMapper
      // writes 0 in place of a missing original timestamp for every row it fills in fully.
      return new Feed(
         dbFeed.getId(),
         (int)dbFeed.getAction(),
         tracks,
         dbFeed.entityState.get(FeedEntity.timestampColumn, true).longValue(),
            dbFeed.entityState.get(FeedEntity.titleColumn, true),
            dbFeed.entityState.get(FeedEntity.photosColumn, true),
         actor,
            dbFeed.entityState.get(FeedEntity.textColumn, true),
         originalActor,
            dbFeed.entityState.get(FeedEntity.originalTextColumn, true),
            dbFeed.entityState.get(FeedEntity.originalTimestampColumn, true).longValue(),
         dbFeed.entityState.get(FeedEntity.bookmarkableColumn, true),
            dbFeed.entityState.get(FeedEntity.bookmarkedColumn, true),
         dbFeed.entityState.get(FeedEntity.pinnedColumn, true),
            dbFeed.entityState.get(FeedEntity.sharableColumn, true),
         playlists,
            dbFeed.entityState.get(FeedEntity.recommendationTitleColumn, true),
            dbFeed.entityState.get(FeedEntity.recommendationTextColumn, true),
         promos,
         playlist,
         album,
            dbFeed.entityState.get(FeedEntity.backgroundColorColumn, true),
            dbFeed.entityState.get(FeedEntity.specialButtonTextColumn, true),
            dbFeed.entityState.get(FeedEntity.specialDescriptionColumn, true),
         specialProject
      );
   }
}
