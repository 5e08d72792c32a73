/*
 * Converts a Feed into an OwnerRecord, the bundle written to storage for one feed item. The bundle
 * holds the FeedEntity row from FeedToDbMapper plus converted tracks, playlists, the single
 * playlist, promos, album and special project. Each nested value goes through its own to-db
 * mapper. playlistInfoMapper and specialProjectMapper serve both the single value and the list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FeedMapper extends Mapper {
   private final FeedToDbMapper feedToDbMapper = new FeedToDbMapper();
   private final ListMapper<Track, TrackWithArtists> playlistMapper = new ListMapper<>((Mapper) new TrackWithLinksMapper());
   private final PlaylistEntryMapper playlistInfoMapper = new PlaylistEntryMapper();
   private final ListMapper<Playlist, PlaylistEntry> playlistInfoListMapper = new ListMapper<>((Mapper) playlistInfoMapper);
   private final DbPromoMapper specialProjectMapper = new DbPromoMapper();
   private final ListMapper<PromoFull, PromoBundle> specialProjectListMapper =
         new ListMapper<>((Mapper) specialProjectMapper);
   private final AlbumWithArtistsMapper albumMapper = new AlbumWithArtistsMapper();

   @Override
   public final Object map(Object obj) {
      return toFeedDomain((Feed)obj);
   }

   /**
    * Builds the record stored for one feed item: the FeedEntity row plus converted tracks, playlists,
    * playlist, promos, album and special project.
    */
   public final OwnerRecord toFeedDomain(Feed feed) {
      FeedEntity dbFeed = FeedToDbMapper.toDb(feed);
      // UNKNOWN here means FeedToDbMapper did not find the action among its supported ids, which
      // also covers a null action. Nothing nested is converted, and the record gets empty lists
      // and null single values. Every other action, AD included, continues to the full conversion
      // below.
      if (dbFeed.getAction() == Feed.FeedType.UNKNOWN.getId()) {
         return new OwnerRecord(dbFeed, (List) Collections.emptyList(), (List) Collections.emptyList(), null, (List) Collections.emptyList(), null, null);
      } else {
         List list = feed.getTracks();
         // A null list from the Feed becomes an empty list rather than null, and the same holds
         // for playlists and promos. A null playlist, album or special project stays null.
         List<TrackWithArtists> track = list != null ? playlistMapper.mapAll(list) : (List) Collections.emptyList();
         list = feed.getPlaylists();
         List<PlaylistEntry> playlistInfos = list != null ? playlistInfoListMapper.mapAll(list) : (List) Collections.emptyList();
         Playlist playlist = feed.getPlaylist();
         PlaylistEntry playlistWithAlbum = null;
         if (playlist != null) {
            playlistWithAlbum = playlistInfoMapper.toPlaylistWithAlbum(playlist);
         }

         list = feed.getPromos();
         List<PromoBundle> promos = list != null ? specialProjectListMapper.mapAll(list) : (List) Collections.emptyList();
         AlbumWithArtists album = feed.getAlbum() != null ? albumMapper.toAlbumWithArtists(feed.getAlbum()) : null;
         PromoBundle specialProject = null;
         if (feed.getSpecialProject() != null) {
            PromoFull promoContent = feed.getSpecialProject();
            specialProject = specialProjectMapper.convert(promoContent);
         }

         return new OwnerRecord(dbFeed, track, playlistInfos, playlistWithAlbum, promos, album, specialProject);
      }
   }
}
