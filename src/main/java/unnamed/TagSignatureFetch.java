package unnamed;

/**
 * Takes a type String and a PlaylistInfo; its signature and signatureParam are forwarded with the
 * bound tag.
 */
final class TagSignatureFetch implements lyy {
   private final VkMusicApiClient service;
   private final String tag;

   @Override
   public final Object C(Object rawType, Object rawInfo) {
      VkMusicApiClient service = this.service;
      String tag = this.tag;
      String playlistType = (String)rawType;
      CaptchaRequest playlistInfo = (CaptchaRequest)rawInfo;
      // Unlike the other signed fetches here, the feed result is first wrapped by lyf.g.
      return service.handleResult(lyf.g(service.playlistApi.getPlaylistMetaById(playlistType, tag, playlistInfo.signature, playlistInfo.captchaAnswer)));
   }

   TagSignatureFetch(VkMusicApiClient service, String tag) {
      this.service = service;
      this.tag = tag;
   }
}
