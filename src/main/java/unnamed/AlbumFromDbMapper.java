/*
 * Rebuilds an Album domain object from a stored AlbumEntity by reading each column from the
 * entity's proxy and converting both stored artist lists through ArtistFromDbMapper.
 * FeedFromDbMapper and PlaylistInfoFromDbMapper call toAlbum directly when a stored feed item or
 * playlist carries an album.
 */
package unnamed;

import java.util.List;

public final class AlbumFromDbMapper extends Mapper {
   private final ListMapper<ArtistEntity, Artist> artistMapper = new ListMapper<>(new ArtistFromDbMapper());

   @Override
   public final Object map(Object obj) {
      return toAlbum((AlbumEntity)obj);
   }

   public final Album toAlbum(AlbumEntity dbAlbum) {
      // Both artist columns must hold a list, because mapAll calls size() on its argument and a
      // null column would throw; artist order is kept.
      List<Artist> mainArtists = artistMapper.mapAll(dbAlbum.proxy.get(AlbumEntity.mainArtistsField, true));
      List<Artist> featuredArtists = artistMapper.mapAll(dbAlbum.proxy.get(AlbumEntity.featuredArtistsField, true));
      // Track count and album parts are stored as longs and narrowed to int, so a value above
      // Integer.MAX_VALUE would wrap. Featured artists are passed before main artists, the reverse
      // of the order they are mapped above.
      return new Album(
            dbAlbum.getId(),
            dbAlbum.proxy.get(AlbumEntity.titleField, true),
            dbAlbum.proxy.get(AlbumEntity.subtitleField, true),
            dbAlbum.proxy.get(AlbumEntity.releaseYearField, true),
            dbAlbum.proxy.get(AlbumEntity.imageField, true),
            dbAlbum.proxy.get(AlbumEntity.artistField, true),
            dbAlbum.proxy.get(AlbumEntity.genresField, true),
            (int)dbAlbum.proxy.get(AlbumEntity.trackCountField, true).longValue(),
            dbAlbum.proxy.get(AlbumEntity.multipleArtistsField, true),
            dbAlbum.proxy.get(AlbumEntity.descriptionField, true),
            (int)dbAlbum.proxy.get(AlbumEntity.albumPartsField, true).longValue(),
            dbAlbum.proxy.get(AlbumEntity.explicitField, true),
            dbAlbum.proxy.get(AlbumEntity.brokenOkField, true),
            dbAlbum.proxy.get(AlbumEntity.brokenVkField, true),
            featuredArtists,
            mainArtists,
            dbAlbum.proxy.get(AlbumEntity.followedField, true),
            dbAlbum.proxy.get(AlbumEntity.vkDeepLinkField, true),
            dbAlbum.proxy.get(AlbumEntity.okDeepLinkField, true),
            dbAlbum.proxy.get(AlbumEntity.releasedField, true),
            dbAlbum.proxy.get(AlbumEntity.contractorNameField, true)
      );
   }
}
