package unnamed;

/**
 * Takes the pass key and a CaptchaRequest; its signature and captchaAnswer are forwarded with the
 * bound playlist id to playlists/metaById.
 */
final class PlaylistMetaFetch implements lyy {
   private final VkMusicApiClient service;
   private final String playlistId;

   @Override
   public final Object C(Object rawPassKey, Object rawCaptcha) {
      String passKey = (String)rawPassKey;
      CaptchaRequest captcha = (CaptchaRequest)rawCaptcha;
      // Unlike the other signed fetches here, the metaById result is first wrapped by lyf.g.
      return service.handleResult(lyf.g(service.playlistApi.getPlaylistMetaById(passKey, playlistId, captcha.signature, captcha.captchaAnswer)));
   }

   PlaylistMetaFetch(VkMusicApiClient service, String playlistId) {
      this.service = service;
      this.playlistId = playlistId;
   }
}
