/*
 * Requests MY playlist metadata with a null tag, sending page where MyItemsByTag sends its offset,
 * followed by the fixed 200, and returns the response after service.handleResult.
 */
package unnamed;

final class MyItemsPage implements lyx {
   private final VkMusicApiClient service;
   private final int page;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      return service.playlistApi.getPlaylistsMeta(signedParams, Playlist.PlaylistType.MY, null, Integer.valueOf(page), Integer.valueOf(200)).akV().a(result -> service.handleResult(result));
   }

   MyItemsPage(VkMusicApiClient service, int page) {
      this.service = service;
      this.page = page;
   }
}
