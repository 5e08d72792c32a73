/*
 * Calls playlistApi.addTracksToMy for the bound ids joined into a JoinedList, with the playlist
 * type String, the bound scope, and the CaptchaRequest's signature and captchaAnswer, then chains
 * service.withResult onto the response.
 */
package unnamed;

import java.util.Collection;

public final class CollectionScopeRemove implements lyy {
   private final VkMusicApiClient service;
   private final Collection ids;
   private final String scope;

   @Override
   public final Object C(Object rawType, Object rawInfo) {
      String playlistType = (String)rawType;
      // rawInfo must be a CaptchaRequest; any other type throws ClassCastException, and null
      // throws NullPointerException when its fields are read.
      CaptchaRequest playlistInfo = (CaptchaRequest)rawInfo;
      return service.playlistApi.addTracksToMy(playlistType, new JoinedList(ids), scope, playlistInfo.signature, playlistInfo.captchaAnswer)
         .D(result -> service.withResult(result));
   }

   public CollectionScopeRemove(VkMusicApiClient service, Collection ids, String scope) {
      this.service = service;
      this.ids = ids;
      this.scope = scope;
   }
}
