/*
 * Calls playlistApi.createFavoritesFromTracks for the bound ids joined into a JoinedList. It
 * passes the playlist type String, scope, a random accent colour and a new UUID, plus the
 * CaptchaRequest's signature and captchaAnswer.
 */
package unnamed;

import java.util.Collection;
import java.util.UUID;

public final class CollectionScopeUuidSave implements lyy {
   private final VkMusicApiClient service;
   private final Collection ids;
   private final String scope;

   @Override
   public final Object C(Object rawType, Object rawInfo) {
      String playlistType = (String)rawType;
      CaptchaRequest playlistInfo = (CaptchaRequest)rawInfo;
      // Colour and UUID are drawn on each call, so repeating the same input still sends different
      // values.
      return service.playlistApi
         .createFavoritesFromTracks(playlistType, new JoinedList(ids), scope, UiHelper.randomAccentColor(), UUID.randomUUID(), playlistInfo.signature, playlistInfo.captchaAnswer)
         .D(result -> service.withResult(result));
   }

   public CollectionScopeUuidSave(VkMusicApiClient service, Collection ids, String scope) {
      this.service = service;
      this.ids = ids;
      this.scope = scope;
   }
}
