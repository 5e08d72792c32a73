/*
 * Writes an Artist into storage form, the reverse of ArtistFromDbMapper, with the genres wrapped
 * in a StringList and the gradient packed into two ints.
 */
package unnamed;

import java.util.List;

/**
 * Copies an artist into a new ArtistEntity, setting one state property per field.
 */
public final class ArtistToDbMapper extends Mapper {
   @Override
   public final Object map(Object obj) {
      Artist artist = (Artist)obj;
      ArtistEntity model = new ArtistEntity();
      String artistId = artist.artistId;
      model.state.set(ArtistEntity.idProperty, artistId);
      String name = artist.name;
      model.state.set(ArtistEntity.nameProperty, name);
      String avatarImageUrl = artist.avatar;
      model.state.set(ArtistEntity.avatarProperty, avatarImageUrl);
      String externalVkUrl = artist.deeplinkVk;
      model.state.set(ArtistEntity.deeplinkVkProperty, externalVkUrl);
      String externalOkUrl = artist.deeplinkOk;
      model.state.set(ArtistEntity.deeplinkOkProperty, externalOkUrl);
      // The genres are wrapped in a StringList before storing, which is the form the genres
      // property holds.
      StringList genres = new StringList(artist.getGenres());
      model.state.set(ArtistEntity.genresProperty, genres);
      // getGradient() must not return null, since size() is called on it. A list of any length
      // other than 2, including empty, stores no colors. The gradient properties then keep
      // whatever a new ArtistEntity holds, and ArtistFromDbMapper reads that back as no gradient
      // only when it is 0.
      List<String> gradient = artist.getGradient();
      // Both gradient colors are stored only when both parse to a non-zero color
      if (gradient.size() == 2) {
         // 0 is the fallback passed to parseColorOr, so a string it cannot parse counts as no
         // color and blocks both colors.
         int gradient1 = UiHelper.parseColorOr(gradient.get(0), 0);
         int gradient2 = UiHelper.parseColorOr(gradient.get(1), 0);
         if (gradient1 != 0 && gradient2 != 0) {
            model.state.set(ArtistEntity.gradient1Property, gradient1);
            model.state.set(ArtistEntity.gradient2Property, gradient2);
         }
      }

      return model;
   }
}
