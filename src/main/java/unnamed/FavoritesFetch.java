/*
 * Fetches FAVORITES playlist metadata for the signed parameter String. The response then runs
 * through service.handleResult and finally through a FavoritesResultMapper that shares the same
 * service, so the mapper sees only handled results.
 */
package unnamed;

public final class FavoritesFetch implements lyx {
   private final VkMusicApiClient service;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      // Passes null where MyItemsByTag passes its tag, then 0 and Integer.MAX_VALUE.
      return service.playlistApi
         .getPlaylistsMeta(signedParams, Playlist.PlaylistType.FAVORITES, null, Integer.valueOf(0), Integer.valueOf(Integer.MAX_VALUE)).akV()
         .a(result -> service.handleResult(result))
         .a(new FavoritesResultMapper(service));
   }

   public FavoritesFetch(VkMusicApiClient service) {
      this.service = service;
   }
}
