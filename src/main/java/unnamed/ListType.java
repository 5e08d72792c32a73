/*
 * Lists the user can edit, each mapped to the string reported as the type parameter.
 */
package unnamed;

public enum ListType {
  MyPlaylists("list_of_playlists_my_music"),
  MyMusic("list_of_my_music"),
  SavedPlaylists("list_of_playlists_cache"),
  SavedMusic("list_of_cache_music"),
  PlayQueue("tracklist");

  private final String value;

  ListType(String str) {
    this.value = str;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
