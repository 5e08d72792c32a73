package unnamed;

/**
 * Takes the playlist id String and a PlaylistInfo; forwards id, tag, scope, signature and
 * signatureParam to createMyFromAlbum.
 */
public final class KeyScopeSignatureFetch implements lyy {
   private final VkMusicApiClient service;
   private final String tag;
   private final String scope;

   @Override
   public final Object C(Object rawId, Object rawInfo) {
      String playlistId = (String)rawId;
      CaptchaRequest playlistInfo = (CaptchaRequest)rawInfo;
      return service.playlistApi.createMyFromAlbum(playlistId, tag, scope, playlistInfo.signature, playlistInfo.captchaAnswer).D(result -> service.withResult(result));
   }

   public KeyScopeSignatureFetch(VkMusicApiClient service, String tag, String scope) {
      this.service = service;
      this.tag = tag;
      this.scope = scope;
   }
}
