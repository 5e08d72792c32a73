/*
 * A PromoFull becomes a PromoBundle. map casts its argument and hands it to convert. convert
 * copies each scalar field into a new Promo's entityState, one property constant per field. It
 * then runs the nested track, playlist and album lists through list mappers and the action button
 * through BadgeMapper. The three list mappers are created once per DbPromoMapper and reused by
 * every convert call on it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Converts a promo into its stored Promo row with its converted tracks, playlists, albums and
 * action button. The reverse of SpecialProjectFromDbMapper.
 */
public final class DbPromoMapper extends Mapper {
   /**
    * Each ListMapper wraps one element mapper; the raw Mapper cast lets the element mapper fit
    * ListMapper's generic parameter.
    */
   private final ListMapper<Track, TrackWithArtists> trackMapper = new ListMapper<>((Mapper) new TrackWithLinksMapper());
   private final ListMapper<Playlist, PlaylistEntry> playlistMapper = new ListMapper<>((Mapper) new PlaylistEntryMapper());
   private final ListMapper<Album, AlbumWithArtists> albumMapper = new ListMapper<>((Mapper) new AlbumWithArtistsMapper());

   @Override
   public final Object map(Object obj) {
      // A null input passes this cast and then fails in convert as soon as promoContent.id is
      // read.
      return convert((PromoFull)obj);
   }

   /**
    * Builds the stored promo. Missing lists become empty lists, because PromoBundle iterates all three;
    * a missing action button is stored as null.
    */
   public final PromoBundle convert(PromoFull promoContent) {
      // A fresh Promo per call, so two convert calls never share stored state.
      Promo promo = new Promo();
      promo.entityState.setValue(Promo.idProperty, promoContent.id);
      promo.entityState.setValue(Promo.overlayTextProperty, promoContent.overlayText);
      promo.entityState.setValue(Promo.htmlProperty, promoContent.htmlText);
      promo.entityState.setValue(Promo.imgUrlProperty, promoContent.imgUrl);
      promo.entityState.setValue(Promo.newImageProperty, promoContent.newImage);
      promo.entityState.setValue(Promo.typeProperty, promoContent.type);
      promo.entityState.setValue(Promo.backgroundColorProperty, promoContent.backgroundColor);
      promo.entityState.setValue(Promo.albumIdProperty, promoContent.albumId);
      // Field and property names differ here: promoUrl goes to resourceUrlProperty, and below
      // fromTitle goes to fromProperty and htmlText to htmlProperty.
      promo.entityState.setValue(Promo.resourceUrlProperty, promoContent.promoUrl);
      promo.entityState.setValue(Promo.titleProperty, promoContent.title);
      promo.entityState.setValue(Promo.fromProperty, promoContent.fromTitle);
      promo.entityState.setValue(Promo.playlistIdProperty, promoContent.playlistId);
      promo.entityState.setValue(Promo.secondOverlayTextProperty, promoContent.secondOverlayText);
      promo.entityState.setValue(Promo.overlayDescriptionProperty, promoContent.overlayDescription);
      promo.entityState.setValue(Promo.overlayTextColorProperty, promoContent.overlayTextColor);
      // From here on, the source values are read through getters rather than fields.
      promo.entityState.setValue(Promo.albumsTitleProperty, promoContent.getAlbumsTitle());
      promo.entityState.setValue(Promo.playlistsTitleProperty, promoContent.getPlaylistsTitle());
      promo.entityState.setValue(Promo.vkProfileProperty, promoContent.getVkProfile());
      promo.entityState.setValue(Promo.okProfileProperty, promoContent.getOkProfile());
      promo.entityState.setValue(Promo.subTitleProperty, promoContent.getSubTitle());
      promo.entityState.setValue(Promo.targetUriProperty, promoContent.getTargetUri());
      promo.entityState.setValue(Promo.subscribedProperty, promoContent.getSubscribed());
      promo.entityState.setValue(Promo.actionTypeProperty, promoContent.getActionType());
      promo.entityState.setValue(Promo.linkColorProperty, promoContent.getLinkColor());

      ActionButtonEntity actionButton = promoContent.getActionButton() != null ? BadgeMapper.toBadgeModel(promoContent.getActionButton()) : null;
      // The raw List casts let Collections.emptyList fit each declared element type. Note that
      // trackList is read as a field while playlists and albums come from getters.
      List<TrackWithArtists> tracks = promoContent.trackList != null ? trackMapper.mapAll(promoContent.trackList) : (List) Collections.emptyList();
      List<PlaylistEntry> playlists = promoContent.getPlaylists() != null ? playlistMapper.mapAll(promoContent.getPlaylists()) : (List) Collections.emptyList();
      List<AlbumWithArtists> albums = promoContent.getAlbums() != null ? albumMapper.mapAll(promoContent.getAlbums()) : (List) Collections.emptyList();
      // Argument order is promo, action button, tracks, playlists, albums; swapping the lists
      // would still compile only where element types match.
      return new PromoBundle(promo, actionButton, tracks, playlists, albums);
   }
}
