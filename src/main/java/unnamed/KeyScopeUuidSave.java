/*
 * Calls playlistApi.createFavoritesFromMy with the playlist id String, the bound tag and scope, a
 * random accent colour and a new UUID, plus the CaptchaRequest's signature and captchaAnswer.
 */
package unnamed;

import java.util.UUID;

final class KeyScopeUuidSave implements lyy {
   private final VkMusicApiClient service;
   private final String tag;
   private final String scope;

   @Override
   public final Object C(Object rawId, Object rawInfo) {
      String playlistId = (String)rawId;
      CaptchaRequest playlistInfo = (CaptchaRequest)rawInfo;
      // Colour and UUID are generated per call, so repeated calls differ.
      return service.playlistApi.createFavoritesFromMy(playlistId, tag, scope, UiHelper.randomAccentColor(), UUID.randomUUID(), playlistInfo.signature, playlistInfo.captchaAnswer)
         .D(result -> service.withResult(result));
   }

   KeyScopeUuidSave(VkMusicApiClient service, String tag, String scope) {
      this.service = service;
      this.tag = tag;
      this.scope = scope;
   }
}
