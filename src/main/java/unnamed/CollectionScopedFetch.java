/*
 * Calls playlistApi.addTracksToFavorites for the bound ids joined into a JoinedList, with the
 * playlist type String, the bound scope, and the CaptchaRequest's signature and captchaAnswer,
 * then chains service.withResult onto the response.
 */
package unnamed;

import java.util.Collection;

public final class CollectionScopedFetch implements lyy {
   private final VkMusicApiClient service;
   private final Collection ids;
   private final String scope;

   @Override
   public final Object C(Object rawType, Object rawInfo) {
      String playlistType = (String)rawType;
      // A rawInfo that is not a CaptchaRequest throws ClassCastException here.
      CaptchaRequest playlistInfo = (CaptchaRequest)rawInfo;
      return service.playlistApi.addTracksToFavorites(playlistType, new JoinedList(ids), scope, playlistInfo.signature, playlistInfo.captchaAnswer).D(result -> service.withResult(result));
   }

   public CollectionScopedFetch(VkMusicApiClient service, Collection ids, String scope) {
      this.service = service;
      this.ids = ids;
      this.scope = scope;
   }
}
