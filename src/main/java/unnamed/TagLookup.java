package unnamed;

/**
 * bJ takes the signed parameter String and calls albumApi.lookupByTag with the bound tag.
 */
public final class TagLookup implements lyx {
   private final VkMusicApiClient service;
   private final String tag;

   @Override
   public final Object bJ(Object params) {
      VkMusicApiClient service = this.service;
      String tag = this.tag;
      String signedParams = (String)params;
      return service.albumApi.lookupByTag(signedParams, tag).a(result -> service.handleResult(result));
   }

   public TagLookup(VkMusicApiClient service, String tag) {
      this.service = service;
      this.tag = tag;
   }
}
