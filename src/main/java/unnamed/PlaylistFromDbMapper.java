/*
 * Rebuilds a Track from a stored TrackEntity, converting both artist lists through
 * ArtistFromDbMapper and unboxing numeric columns. FeedFromDbMapper and SpecialProjectFromDbMapper
 * use it for their track lists.
 */
package unnamed;

import java.util.List;

/**
 * Converts a stored TrackEntity into a Track. Both stored artist lists must be non-null for mapAll.
 */
public final class PlaylistFromDbMapper extends Mapper {
   private final ListMapper<ArtistEntity, Artist> artistMapper = new ListMapper<>(new ArtistFromDbMapper());

   @Override
   public final Object map(Object obj) {
      TrackEntity source = (TrackEntity)obj;
      // Main artists are mapped first but are passed after the featured artists in the
      // constructor.
      List<Artist> artists = artistMapper.mapAll(source.entityData.get(TrackEntity.mainArtistsProperty, true));
      List<Artist> featuredArtists = artistMapper.mapAll(source.entityData.get(TrackEntity.featuredArtistsProperty, true));
      // State, duration, seq number, track number and album part number are stored as longs and
      // narrowed to int, so a value above Integer.MAX_VALUE would wrap; audio id and owner id stay
      // long. Every numeric column is unboxed with longValue() and must be non-null. The argument
      // after duration is not read from the entity and is always 0.
      return new Track(
            source.getId(),
            (int)source.entityData.get(TrackEntity.stateProperty, true).longValue(),
            source.entityData.get(TrackEntity.titleProperty, true),
            source.entityData.get(TrackEntity.subtitleProperty, true),
            source.entityData.get(TrackEntity.artistTitleProperty, true),
            source.entityData.get(TrackEntity.audioIdProperty, true).longValue(),
            source.entityData.get(TrackEntity.ownerIdProperty, true).longValue(),
            source.entityData.get(TrackEntity.albumNameProperty, true),
            source.entityData.get(TrackEntity.albumIdProperty, true),
            source.entityData.get(TrackEntity.imageProperty, true),
            (int)source.entityData.get(TrackEntity.durationProperty, true).longValue(),
            0,
            source.entityData.get(TrackEntity.availableInFavoritesProperty, true),
            source.entityData.get(TrackEntity.favoriteIdProperty, true),
            source.entityData.get(TrackEntity.addedToMyMusicProperty, true),
            source.entityData.get(TrackEntity.lyricsIdProperty, true),
            source.entityData.get(TrackEntity.umaReleaseIdProperty, true),
            (int)source.entityData.get(TrackEntity.seqNumberProperty, true).longValue(),
            featuredArtists, artists,
            source.entityData.get(TrackEntity.explicitProperty, true),
            source.entityData.get(TrackEntity.focusedProperty, true),
            (int)source.entityData.get(TrackEntity.trackNumProperty, true).longValue(),
            (int)source.entityData.get(TrackEntity.albumPartNumberProperty, true).longValue()
      );
   }
}
