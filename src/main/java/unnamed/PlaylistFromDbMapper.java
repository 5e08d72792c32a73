package unnamed;

import java.util.List;

/**
 * Converts a stored Track2 into a Track. Both stored artist lists must be non-null for mapAll.
 */
public final class PlaylistFromDbMapper extends Mapper {
   private final ListMapper<ArtistEntity, Artist> artistMapper = new ListMapper<>(new ArtistFromDbMapper());

   @Override
   public final Object map(Object obj) {
      Track2 source = (Track2)obj;
      List<Artist> artists = artistMapper.mapAll(source.entityData.get(Track2.mainArtistsProperty, true));
      List<Artist> featuredArtists = artistMapper.mapAll(source.entityData.get(Track2.featuredArtistsProperty, true));
      // The Track constructor takes featured artists before main artists, and numeric properties
      // are narrowed from long to int.
      return new Track(
            source.getId(),
            (int)source.entityData.get(Track2.stateProperty, true).longValue(),
            source.entityData.get(Track2.titleProperty, true),
            source.entityData.get(Track2.subtitleProperty, true),
            source.entityData.get(Track2.artistTitleProperty, true),
            source.entityData.get(Track2.audioIdProperty, true).longValue(),
            source.entityData.get(Track2.ownerIdProperty, true).longValue(),
            source.entityData.get(Track2.albumNameProperty, true),
            source.entityData.get(Track2.albumIdProperty, true),
            source.entityData.get(Track2.imageProperty, true),
            (int)source.entityData.get(Track2.durationProperty, true).longValue(),
            0,
            source.entityData.get(Track2.availableInFavoritesProperty, true),
            source.entityData.get(Track2.favoriteIdProperty, true),
            source.entityData.get(Track2.addedToMyMusicProperty, true),
            source.entityData.get(Track2.lyricsIdProperty, true),
            source.entityData.get(Track2.umaReleaseIdProperty, true),
            (int)source.entityData.get(Track2.seqNumberProperty, true).longValue(),
            featuredArtists, artists,
            source.entityData.get(Track2.explicitProperty, true),
            source.entityData.get(Track2.focusedProperty, true),
            (int)source.entityData.get(Track2.trackNumProperty, true).longValue(),
            (int)source.entityData.get(Track2.albumPartNumberProperty, true).longValue()
      );
   }
}
