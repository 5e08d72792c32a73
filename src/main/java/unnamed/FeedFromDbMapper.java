package unnamed;

import java.util.List;

public final class FeedFromDbMapper extends Mapper {
   private final UserFromDbMapper userMapper = new UserFromDbMapper();
   /**
    * PlaylistFromDbMapper converts each stored TrackEntity into a Track.
    */
   private final ListMapper<TrackEntity, Track> trackMapper = new ListMapper<>(new PlaylistFromDbMapper());
   private final PlaylistInfoFromDbMapper playlistInfoMapper = new PlaylistInfoFromDbMapper();
   private final ListMapper<PlaylistEntity, Playlist> playlistInfoListMapper = new ListMapper<>(playlistInfoMapper);
   private final Mapper<Promo, PromoFull> specialProjectMapper = new SpecialProjectFromDbMapper();
   private final ListMapper<Promo, PromoFull> specialProjectListMapper = new ListMapper<>(specialProjectMapper);
   private final AlbumFromDbMapper albumMapper = new AlbumFromDbMapper();

   @Override
   public final Object map(Object obj) {
      return toFeed((Feed2)obj);
   }

   /**
    * Rebuilds a Feed from its stored row. The single references (actor, original actor, playlist,
    * album and special project) stay null when absent. The tracks, playlists and promo columns go
    * straight to mapAll, so they must be non-null.
    */
   public final Feed toFeed(Feed2 dbFeed) {
      List<Track> tracks = trackMapper.mapAll(dbFeed.entityState.get(Feed2.tracksColumn, true));
      User actor = dbFeed.getActor() != null ? UserFromDbMapper.toUser(dbFeed.getActor()) : null;
      User originalActor = dbFeed.getOriginalActor() != null ? UserFromDbMapper.toUser(dbFeed.getOriginalActor()) : null;
      List<Playlist> playlists = playlistInfoListMapper.mapAll(dbFeed.entityState.get(Feed2.playlistsColumn, true));
      List<PromoFull> promos = specialProjectListMapper.mapAll(dbFeed.entityState.get(Feed2.promoColumn, true));
      Playlist playlist = dbFeed.getPlaylist() != null ? playlistInfoMapper.toPlaylistInfo(dbFeed.getPlaylist()) : null;
      Album album = dbFeed.getAlbum() != null ? albumMapper.toAlbum(dbFeed.getAlbum()) : null;
      PromoFull specialProject = dbFeed.getSpecial() != null ? specialProjectMapper.map(dbFeed.getSpecial()) : null;
      return new Feed(
         dbFeed.getId(),
         (int)dbFeed.getAction(),
         tracks,
         dbFeed.entityState.get(Feed2.timestampColumn, true).longValue(),
            dbFeed.entityState.get(Feed2.titleColumn, true),
            (ItemList2)dbFeed.entityState.get(Feed2.photosColumn, true),
         actor,
            dbFeed.entityState.get(Feed2.textColumn, true),
         originalActor,
            dbFeed.entityState.get(Feed2.originalTextColumn, true),
            dbFeed.entityState.get(Feed2.originalTimestampColumn, true).longValue(),
         dbFeed.entityState.get(Feed2.bookmarkableColumn, true),
            dbFeed.entityState.get(Feed2.bookmarkedColumn, true),
         dbFeed.entityState.get(Feed2.pinnedColumn, true),
            dbFeed.entityState.get(Feed2.sharableColumn, true),
         playlists,
            dbFeed.entityState.get(Feed2.recommendationTitleColumn, true),
            dbFeed.entityState.get(Feed2.recommendationTextColumn, true),
         promos,
         playlist,
         album,
            dbFeed.entityState.get(Feed2.backgroundColorColumn, true),
            dbFeed.entityState.get(Feed2.specialButtonTextColumn, true),
            dbFeed.entityState.get(Feed2.specialDescriptionColumn, true),
         specialProject
      );
   }
}
