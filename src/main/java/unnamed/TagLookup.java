package unnamed;

/**
 * bJ takes the signed parameter String and asks search/hints for the bound text.
 */
public final class TagLookup implements lyx {
   private final VkMusicApiClient service;
   private final String tag;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      return service.applyErrorMapping(service.searchApi.getSearchHints(signedParams, tag));
   }

   public TagLookup(VkMusicApiClient service, String tag) {
      this.service = service;
      this.tag = tag;
   }
}
