package unnamed;

import java.util.List;

/**
 * Converts a track into its stored Track2 row together with its main and featured artists; the
 * TrackWithArtists built from them holds the link rows. The reverse of PlaylistFromDbMapper.
 */
public final class TrackWithLinksMapper extends Mapper {
   private final ListMapper<Artist, ArtistEntity> artistMapper = new ListMapper<>(new ArtistToDbMapper());

   @Override
   public final Object map(Object obj) {
      Track track = (Track)obj;
      Track2 model = new Track2();
      model.entityData.a(Track2.idProperty, track.trackId);
      // Numeric values are widened to long; PlaylistFromDbMapper narrows them back to int.
      model.entityData.a(Track2.stateProperty, (long)track.state);
      model.entityData.a(Track2.titleProperty, track.title);
      model.entityData.a(Track2.subtitleProperty, track.subtitle);
      model.entityData.a(Track2.artistTitleProperty, track.artistTitle);
      model.entityData.a(Track2.audioIdProperty, track.audioId);
      model.entityData.a(Track2.ownerIdProperty, track.ownerId);
      model.entityData.a(Track2.albumNameProperty, track.albumName);
      model.entityData.a(Track2.albumIdProperty, track.albumId);
      model.entityData.a(Track2.imageProperty, track.image);
      model.entityData.a(Track2.durationProperty, (long)track.duration);
      model.entityData.a(Track2.availableInFavoritesProperty, track.availableInFavorites);
      model.entityData.a(Track2.favoriteIdProperty, track.favoriteId);
      model.entityData.a(Track2.addedToMyMusicProperty, track.isAddedToMyMusic());
      model.entityData.a(Track2.lyricsIdProperty, track.lyricsId);
      model.entityData.a(Track2.umaReleaseIdProperty, track.umaReleaseId);
      // Missing sequence, track and part numbers are stored as 0, so these columns never hold null.
      model.entityData.a(Track2.seqNumberProperty, track.seqNumber != null ? track.seqNumber.longValue() : 0L);
      model.entityData.a(Track2.explicitProperty, track.isExplicit());
      model.entityData.a(Track2.focusedProperty, track.isFocused());
      model.setTrackNum(track.trackNum != null ? track.trackNum.longValue() : 0L);
      model.setAlbumPartNumber(track.albumPartNumber != null ? track.albumPartNumber.longValue() : 0L);
      // getRelatedArtists gives the main artists and getArtists the featured ones, as the Track
      // constructor stores them.
      List<ArtistEntity> mainArtists = artistMapper.mapAll(track.getRelatedArtists());
      List<ArtistEntity> featuredArtists = artistMapper.mapAll(track.getArtists());
      return new TrackWithArtists(model, mainArtists, featuredArtists);
   }
}
