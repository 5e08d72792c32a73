package unnamed;

import java.util.List;

public final class AlbumFromDbMapper extends Mapper {
   private final ListMapper<Artist2, Artist> artistMapper = new ListMapper<>(new ArtistFromDbMapper());

   @Override
   public final Object map(Object obj) {
      return toAlbum((Album2)obj);
   }

   /**
    * Rebuilds an Album from its stored form. Both artist lists must be non-null for mapAll.
    */
   public final Album toAlbum(Album2 dbAlbum) {
      List<Artist> mainArtists = artistMapper.mapAll(dbAlbum.proxy.get(Album2.mainArtistsField, true));
      List<Artist> featuredArtists = artistMapper.mapAll(dbAlbum.proxy.get(Album2.featuredArtistsField, true));
      return new Album(
            dbAlbum.getId(),
            dbAlbum.proxy.get(Album2.titleField, true),
            dbAlbum.proxy.get(Album2.subtitleField, true),
            dbAlbum.proxy.get(Album2.releaseYearField, true),
            dbAlbum.proxy.get(Album2.imageField, true),
            dbAlbum.proxy.get(Album2.artistField, true),
            (StringList)dbAlbum.proxy.get(Album2.genresField, true),
            (int)dbAlbum.proxy.get(Album2.trackCountField, true).longValue(),
            dbAlbum.proxy.get(Album2.multipleArtistsField, true),
            dbAlbum.proxy.get(Album2.descriptionField, true),
            (int)dbAlbum.proxy.get(Album2.albumPartsField, true).longValue(),
            dbAlbum.proxy.get(Album2.explicitField, true),
            dbAlbum.proxy.get(Album2.brokenOkField, true),
            dbAlbum.proxy.get(Album2.brokenVkField, true),
            featuredArtists,
            mainArtists,
            dbAlbum.proxy.get(Album2.followedField, true),
            dbAlbum.proxy.get(Album2.vkDeepLinkField, true),
            dbAlbum.proxy.get(Album2.okDeepLinkField, true),
            dbAlbum.proxy.get(Album2.releasedField, true),
            dbAlbum.proxy.get(Album2.contractorNameField, true)
      );
   }
}
