package unnamed;

import java.util.List;

/**
 * Copies an artist into a new Artist2, setting one state property per field.
 */
public final class ArtistMapper2 extends Mapper {
   @Override
   public final Object map(Object obj) {
      Artist artist = (Artist)obj;
      Artist2 model = new Artist2();
      String artistId = artist.artistId;
      model.state.set(Artist2.idProperty, artistId);
      String name = artist.name;
      model.state.set(Artist2.nameProperty, name);
      String avatarImageUrl = artist.avatar;
      model.state.set(Artist2.avatarProperty, avatarImageUrl);
      String externalVkUrl = artist.deeplinkVk;
      model.state.set(Artist2.deeplinkVkProperty, externalVkUrl);
      String externalOkUrl = artist.deeplinkOk;
      model.state.set(Artist2.deeplinkOkProperty, externalOkUrl);
      StringList genres = new StringList(artist.getGenres());
      model.state.set(Artist2.genresProperty, genres);
      List<String> gradient = artist.getGradient();
      // Both gradient colors are stored only when both parse to a non-zero color
      if (gradient.size() == 2) {
         // Because 0 is the fallback, a color that fails to parse and a color whose value is 0
         // both leave the gradient unset.
         int gradient1 = UiHelper.parseColorOr(gradient.get(0), 0);
         int gradient2 = UiHelper.parseColorOr(gradient.get(1), 0);
         if (gradient1 != 0 && gradient2 != 0) {
            model.state.set(Artist2.gradient1Property, gradient1);
            model.state.set(Artist2.gradient2Property, gradient2);
         }
      }

      return model;
   }
}
