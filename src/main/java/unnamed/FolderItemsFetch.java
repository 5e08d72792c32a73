/*
 * Requests genre compilations for the signed parameter String with the bound tag, folderId and
 * pageSize, and returns the response after service.handleResult.
 */
package unnamed;

public final class FolderItemsFetch implements lyx {
   private final VkMusicApiClient service;
   private final String tag;
   private final Integer folderId;
   private final int pageSize;

   @Override
   public final Object bJ(Object params) {
      String signedParams = (String)params;
      // The last argument is fixed at 200; a null folderId is passed through as it is.
      return service.playlistApi.getGenreCompilations(signedParams, tag, folderId, Integer.valueOf(pageSize), Integer.valueOf(200)).akV().a(result -> service.handleResult(result));
   }

   public FolderItemsFetch(VkMusicApiClient service, String tag, Integer folderId, int pageSize) {
      this.service = service;
      this.tag = tag;
      this.folderId = folderId;
      this.pageSize = pageSize;
   }
}
