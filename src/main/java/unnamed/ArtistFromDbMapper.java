/*
 * Rebuilds an Artist from a stored ArtistEntity and turns its two packed color ints back into hex
 * color strings, the reverse of ArtistToDbMapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArtistFromDbMapper extends Mapper {
   @Override
   public final Object map(Object obj) {
      ArtistEntity source = (ArtistEntity)obj;
      List<String> gradient = null;
      // A zero color means there is no gradient, matching ArtistToDbMapper. If either color is 0, the
      // list stays null.
      if (source.getGradient1() != 0 && source.getGradient2() != 0) {
         gradient = new ArrayList<>(2);
         // Masking with 0xFFFFFF keeps only the low 24 bits, which are printed as six uppercase
         // hex digits; for example 0xFF1A2B3C becomes "#1A2B3C".
         gradient.add(String.format("#%06X", source.getGradient1() & 16777215));
         gradient.add(String.format("#%06X", source.getGradient2() & 16777215));
      }

      return new Artist(
            source.getId(),
            source.state.get(ArtistEntity.nameProperty, true),
            source.state.get(ArtistEntity.avatarProperty, true),
            source.state.get(ArtistEntity.genresProperty, true),
            gradient,
            source.state.get(ArtistEntity.deeplinkVkProperty, true),
            source.state.get(ArtistEntity.deeplinkOkProperty, true)
      );
   }
}
