package unnamed;

/**
 * The page is fixed at construction, so each page needs its own instance.
 */
public final class PagedLookup implements lyx {
   private final VkMusicApiClient service;
   private final int page;

   @Override
   public final Object bJ(Object params) {
      VkMusicApiClient service = this.service;
      int page = this.page;
      String signedParams = (String)params;
      return service.userApi.getPage(signedParams, page).a(result -> service.handleResult(result));
   }

   public PagedLookup(VkMusicApiClient service, int page) {
      this.service = service;
      this.page = page;
   }
}
