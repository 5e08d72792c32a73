/*
 * Requests MY playlist metadata filtered by the bound tag, sending the bound offset followed by
 * the fixed value 200, and returns the response after service.handleResult.
 */
package unnamed;

final class MyItemsByTag implements lyx {
   private final VkMusicApiClient service;
   private final String tag;
   private final int offset;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      return service.playlistApi.getPlaylistsMeta(signedParams, Playlist.PlaylistType.MY, tag, Integer.valueOf(offset), Integer.valueOf(200)).akV().a(result -> service.handleResult(result));
   }

   MyItemsByTag(VkMusicApiClient service, String tag, int offset) {
      this.service = service;
      this.tag = tag;
      this.offset = offset;
   }
}
