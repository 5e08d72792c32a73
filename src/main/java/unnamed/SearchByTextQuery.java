/*
 * Calls tariffApi.getPaymentMethods with the signed parameter String and the bound tag and scope,
 * returning whatever service.handleResult makes of the response.
 */
package unnamed;

public final class SearchByTextQuery implements lyx {
   private final VkMusicApiClient service;
   private final String tag;
   private final String scope;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      return service.handleResult(service.tariffApi.getPaymentMethods(signedParams, tag, scope));
   }

   public SearchByTextQuery(VkMusicApiClient service, String tag, String scope) {
      this.service = service;
      this.tag = tag;
      this.scope = scope;
   }
}
