package unnamed;

import java.util.Collection;

/**
 * Takes the pass key String and the CaptchaRequest; creates a MY playlist named name from the
 * given track ids (createPlaylistFromTracks), as the KeyScopeSignature requests do for other
 * sources.
 */
public final class MetaFetchCollection implements lyy {
   private final VkMusicApiClient service;
   private final Collection<String> trackIds;
   private final String name;

   @Override
   public final Object C(Object rawKey, Object rawInfo) {
      String passKey = (String)rawKey;
      CaptchaRequest captcha = (CaptchaRequest)rawInfo;
      return service.playlistApi.createPlaylistFromTracks(passKey, new JoinedList(trackIds), name, captcha.signature, captcha.captchaAnswer).D(result -> service.withResult(result));
   }

   public MetaFetchCollection(VkMusicApiClient service, Collection<String> trackIds, String name) {
      this.service = service;
      this.trackIds = trackIds;
      this.name = name;
   }
}
