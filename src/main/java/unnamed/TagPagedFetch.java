/*
 * Fetches my-music entries for the signed parameter String with the bound tag, offset and
 * includeAll flag, and returns the response after service.handleResult.
 */
package unnamed;

final class TagPagedFetch implements lyx {
   private final VkMusicApiClient service;
   private final String tag;
   private final int offset;
   private final boolean includeAll;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      // The count argument here is fixed at 100, not the 200 used by the playlist metadata
      // requests.
      return service.handleResult(service.playlistApi.getMyMusic(signedParams, tag, Integer.valueOf(offset), Integer.valueOf(100), Boolean.valueOf(includeAll)));
   }

   TagPagedFetch(VkMusicApiClient service, String tag, int offset, boolean includeAll) {
      this.service = service;
      this.tag = tag;
      this.offset = offset;
      this.includeAll = includeAll;
   }
}
