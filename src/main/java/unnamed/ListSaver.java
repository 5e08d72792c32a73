package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Input must be a List; every nonzero mode, not just 1, takes the pass-through branch.
 */
final class ListSaver implements lyx {
   private final VkMusicApiClient service;
   private final int mode;

   @Override
   public final Object bJ(Object input) {
      List<Playlist> playlists = (List<Playlist>)input;
      // Only mode 0 writes the list to local storage; otherwise it is passed through.
      return mode == 0 ? service.localStorage.savePlaylists(playlists).w(ArrayList::new).toSingle() : lyf.di(playlists);
   }

   ListSaver(VkMusicApiClient service, int mode) {
      this.service = service;
      this.mode = mode;
   }
}
