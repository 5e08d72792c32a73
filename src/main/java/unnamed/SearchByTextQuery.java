package unnamed;

/**
 * Binds tag and scope; bJ receives the signed parameter String and runs searchByText with them,
 * then handleResponse.
 */
public final class SearchByTextQuery implements lyx {
   private final MusicApiClient service;
   private final String tag;
   private final String scope;

   @Override
   public final Object bJ(Object params) {
      MusicApiClient service = this.service;
      String tag = this.tag;
      String scope = this.scope;
      String signedParams = (String)params;
      return service.searchApi.searchByText(signedParams, tag, scope).a((lyb.c<Object, Object>) result -> service.handleResponse(result));
   }

   public SearchByTextQuery(MusicApiClient service, String tag, String scope) {
      this.service = service;
      this.tag = tag;
      this.scope = scope;
   }
}
