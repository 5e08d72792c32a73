/*
 * Turns an Album into the form written to storage: the AlbumEntity row built by AlbumToDbMapper
 * plus two lists of ArtistEntity from ArtistToDbMapper, returned together as AlbumWithArtists.
 */
package unnamed;

import java.util.List;

public final class AlbumWithArtistsMapper extends Mapper {
   private final AlbumToDbMapper albumConverter = new AlbumToDbMapper();
   private final ListMapper<Artist, ArtistEntity> artistMapper = new ListMapper<>(new ArtistToDbMapper());

   @Override
   public final Object map(Object obj) {
      return toAlbumWithArtists((Album)obj);
   }

   public final AlbumWithArtists toAlbumWithArtists(Album album) {
      AlbumEntity dbAlbum = AlbumToDbMapper.toAlbumModel(album);
      // Both artist getters must return non-null lists, because mapAll reads their size.
      List<ArtistEntity> dbRelatedArtists = artistMapper.mapAll(album.getRelatedArtists());
      List<ArtistEntity> dbArtists = artistMapper.mapAll(album.getArtists());
      return new AlbumWithArtists(dbAlbum, dbRelatedArtists, dbArtists);
   }
}
