/*
 * Calls tariffApi.confirmInAppTariff with the signed parameter String and the bound tag and scope,
 * returning whatever service.handleResult makes of the response.
 */
package unnamed;

public final class SearchByTextPage implements lyx {
   private final VkMusicApiClient service;
   private final String tag;
   private final String scope;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      return service.handleResult(service.tariffApi.confirmInAppTariff(signedParams, tag, scope));
   }

   public SearchByTextPage(VkMusicApiClient service, String tag, String scope) {
      this.service = service;
      this.tag = tag;
      this.scope = scope;
   }
}
