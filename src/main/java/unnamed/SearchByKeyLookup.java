/*
 * Calls shareApi.shareEntry with the signed parameter String and the bound tag, scope and token,
 * chaining service.handleResult onto the response; the three bound values are fixed at
 * construction.
 */
package unnamed;

public final class SearchByKeyLookup implements lyx {
   private final VkMusicApiClient service;
   private final String tag;
   private final String scope;
   private final String token;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      return service.shareApi.shareEntry(signedParams, tag, scope, token).a(result -> service.handleResult(result));
   }

   public SearchByKeyLookup(VkMusicApiClient service, String tag, String scope, String token) {
      this.service = service;
      this.tag = tag;
      this.scope = scope;
      this.token = token;
   }
}
