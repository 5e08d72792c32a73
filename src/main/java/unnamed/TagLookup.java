package unnamed;

/**
 * bJ takes the signed parameter String and calls albumApi.lookupByTag with the bound tag.
 */
public final class TagLookup implements lyx {
   private final MusicApiClient service;
   private final String tag;

   @Override
   public final Object bJ(Object params) {
      MusicApiClient service = this.service;
      String tag = this.tag;
      String signedParams = (String)params;
      return service.albumApi.lookupByTag(signedParams, tag).a(result -> service.handleResult(result));
   }

   public TagLookup(MusicApiClient service, String tag) {
      this.service = service;
      this.tag = tag;
   }
}
