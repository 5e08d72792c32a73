package unnamed;

import java.util.List;

/**
 * Converts a track into its stored TrackEntity row together with its main and featured artists; the
 * TrackWithArtists built from them holds the link rows. The reverse of PlaylistFromDbMapper.
 */
public final class TrackWithLinksMapper extends Mapper {
   private final ListMapper<Artist, ArtistEntity> artistMapper = new ListMapper<>(new ArtistToDbMapper());

   @Override
   public final Object map(Object obj) {
      Track track = (Track)obj;
      TrackEntity model = new TrackEntity();
      model.entityData.a(TrackEntity.idProperty, track.trackId);
      // Numeric values are widened to long; PlaylistFromDbMapper narrows them back to int.
      model.entityData.a(TrackEntity.stateProperty, (long)track.state);
      model.entityData.a(TrackEntity.titleProperty, track.title);
      model.entityData.a(TrackEntity.subtitleProperty, track.subtitle);
      model.entityData.a(TrackEntity.artistTitleProperty, track.artistTitle);
      model.entityData.a(TrackEntity.audioIdProperty, track.audioId);
      model.entityData.a(TrackEntity.ownerIdProperty, track.ownerId);
      model.entityData.a(TrackEntity.albumNameProperty, track.albumName);
      model.entityData.a(TrackEntity.albumIdProperty, track.albumId);
      model.entityData.a(TrackEntity.imageProperty, track.image);
      model.entityData.a(TrackEntity.durationProperty, (long)track.duration);
      model.entityData.a(TrackEntity.availableInFavoritesProperty, track.availableInFavorites);
      model.entityData.a(TrackEntity.favoriteIdProperty, track.favoriteId);
      model.entityData.a(TrackEntity.addedToMyMusicProperty, track.isAddedToMyMusic());
      model.entityData.a(TrackEntity.lyricsIdProperty, track.lyricsId);
      model.entityData.a(TrackEntity.umaReleaseIdProperty, track.umaReleaseId);
      // Missing sequence, track and part numbers are stored as 0, so these columns never hold null.
      model.entityData.a(TrackEntity.seqNumberProperty, track.seqNumber != null ? track.seqNumber.longValue() : 0L);
      model.entityData.a(TrackEntity.explicitProperty, track.isExplicit());
      model.entityData.a(TrackEntity.focusedProperty, track.isFocused());
      model.setTrackNum(track.trackNum != null ? track.trackNum.longValue() : 0L);
      model.setAlbumPartNumber(track.albumPartNumber != null ? track.albumPartNumber.longValue() : 0L);
      // getRelatedArtists gives the main artists and getArtists the featured ones, as the Track
      // constructor stores them.
      List<ArtistEntity> mainArtists = artistMapper.mapAll(track.getRelatedArtists());
      List<ArtistEntity> featuredArtists = artistMapper.mapAll(track.getArtists());
      return new TrackWithArtists(model, mainArtists, featuredArtists);
   }
}
