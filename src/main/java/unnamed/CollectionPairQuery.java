/*
 * Sends albumApi.reorderTracks the signed parameter String and both bound collections, each
 * wrapped in a JoinedList. The value of localStorage.clearTracks(), wrapped by lxw.n, is chained
 * onto that request before the result is returned.
 */
package unnamed;

import java.util.Collection;

public final class CollectionPairQuery implements lyx {
   private final VkMusicApiClient service;
   private final Collection ids;
   private final Collection names;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      // Element types are fixed here: ids is joined as JoinedList<String> and names as
      // JoinedList<Integer>, so names must hold Integer values.
      return service.albumApi.reorderTracks(signedParams, new JoinedList<String>(ids), new JoinedList<Integer>(names))
         .g(lxw.n(service.localStorage.clearTracks()))
         .akV();
   }

   public CollectionPairQuery(VkMusicApiClient service, Collection ids, Collection names) {
      this.service = service;
      this.ids = ids;
      this.names = names;
   }
}
