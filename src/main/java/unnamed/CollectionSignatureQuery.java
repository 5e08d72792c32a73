/*
 * Calls albumApi.getTrackUrls with the playlist type String, the bound ids joined as track keys,
 * and the CaptchaRequest's signature and captchaAnswer, chaining service.applyErrorMapping onto
 * the response.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSignatureQuery implements lyy {
   private final VkMusicApiClient service;
   private final Collection ids;

   @Override
   public final Object C(Object rawType, Object rawInfo) {
      String playlistType = (String)rawType;
      CaptchaRequest playlistInfo = (CaptchaRequest)rawInfo;
      // The key mapper is Track3::getTrackKey, so the elements of ids are expected to be Track3.
      return service.albumApi.getTrackUrls(playlistType, new JoinedList<Track3>(ids, Track3::getTrackKey), playlistInfo.signature, playlistInfo.captchaAnswer).a((lyb.c) result -> service.applyErrorMapping(result));
   }

   public CollectionSignatureQuery(VkMusicApiClient service, Collection ids) {
      this.service = service;
      this.ids = ids;
   }
}
