/*
 * Rebuilds a PromoFull from a stored Promo, reading most fields from the entity's state and
 * converting its track list through PlaylistFromDbMapper. FeedFromDbMapper uses it both for the
 * promo list and for the single special project.
 */
package unnamed;

import java.util.List;

public final class SpecialProjectFromDbMapper extends Mapper {
   /**
    * Converts each stored TrackEntity of the promo into a Track.
    */
   private final ListMapper<TrackEntity, Track> playlistMapper = new ListMapper<>(new PlaylistFromDbMapper());

   @Override
   public final Object map(Object obj) {
      // Rebuilds a PromoFull from a stored Promo. The type is narrowed to int.
      Promo dbSpecialProject = (Promo)obj;
      // A null track list stays null rather than becoming empty, and the second overlay text comes
      // from getSecondOverlayText() instead of a state property.
      PromoFull promoContent = new PromoFull(
            dbSpecialProject.getId(),
            dbSpecialProject.entityState.get(Promo.overlayTextProperty, true),
            dbSpecialProject.entityState.get(Promo.htmlProperty, true),
            dbSpecialProject.entityState.get(Promo.imgUrlProperty, true),
            dbSpecialProject.entityState.get(Promo.newImageProperty, true),
            dbSpecialProject.entityState.get(Promo.typeProperty, true).intValue(),
            dbSpecialProject.entityState.get(Promo.backgroundColorProperty, true),
            dbSpecialProject.entityState.get(Promo.albumIdProperty, true),
            dbSpecialProject.entityState.get(Promo.resourceUrlProperty, true),
            (dbSpecialProject.getTracks() != null ? this.playlistMapper.mapAll(dbSpecialProject.getTracks()) : null),
            dbSpecialProject.entityState.get(Promo.titleProperty, true),
            dbSpecialProject.entityState.get(Promo.fromProperty, true),
            dbSpecialProject.entityState.get(Promo.playlistIdProperty, true),
            dbSpecialProject.getSecondOverlayText(),
            dbSpecialProject.entityState.get(Promo.overlayDescriptionProperty, true),
            dbSpecialProject.entityState.get(Promo.overlayTextColorProperty, true)
      );
      return promoContent;
   }
}
