/*
 * Calls albumApi.getLyrics with the signed parameter String and the bound page, returning whatever
 * service.handleResult makes of the response.
 */
package unnamed;

public final class PagedLookup implements lyx {
   private final VkMusicApiClient service;
   private final int page;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      return service.handleResult(service.albumApi.getLyrics(signedParams, page));
   }

   public PagedLookup(VkMusicApiClient service, int page) {
      this.service = service;
      this.page = page;
   }
}
