/*
 * Stores a collection of tracks in local storage through a PlaylistTracksSaver keyed by the bound
 * tag, offset and includeAll, the same three values TagPagedFetch sends.
 */
package unnamed;

import java.util.Collection;

final class TagPagedSave implements lyx {
   private final VkMusicApiClient service;
   private final String tag;
   private final int offset;
   private final boolean includeAll;

   @Override
   public final Object bJ(Object input) {
      // input must be a Collection; the same collection is given to ConstantSupplier and
      // defaultIfEmpty, so the chain is built to end with it.
      Collection tracks = (Collection)input;
      return service.localStorage.queryNonGeneric(new PlaylistTracksSaver(service.localStorage, tag, offset, includeAll, tracks))
         .w(new ConstantSupplier(tracks))
         .defaultIfEmpty(tracks);
   }

   TagPagedSave(VkMusicApiClient service, String tag, int offset, boolean includeAll) {
      this.service = service;
      this.tag = tag;
      this.offset = offset;
      this.includeAll = includeAll;
   }
}
