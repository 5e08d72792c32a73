/*
 * Takes a List of playlists. Depending on the bound mode, it either stores them under scope
 * through a UserPlaylistsSaver query on local storage or hands the list on directly.
 */
package unnamed;

import java.util.List;

final class ListSaveWithName implements lyx {
   private final VkMusicApiClient service;
   private final int mode;
   private final String scope;

   @Override
   public final Object bJ(Object input) {
      // In the save branch, ConstantSupplier and defaultIfEmpty are both given this same list
      // before the chain is turned into a single result.
      List playlists = (List)input;
      // Only mode 0 writes the list to local storage; otherwise it is passed through.
      return mode == 0
         ? service.localStorage.queryNonGeneric(new UserPlaylistsSaver(service.localStorage, scope, playlists)).w(new ConstantSupplier(playlists)).defaultIfEmpty(playlists).toSingle()
         : lyf.di(playlists);
   }

   ListSaveWithName(VkMusicApiClient service, int mode, String scope) {
      this.service = service;
      this.mode = mode;
      this.scope = scope;
   }
}
