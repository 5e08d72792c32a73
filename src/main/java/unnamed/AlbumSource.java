/*
 * Album-opening origins, each reported to analytics as its own lowercase string.
 */
package unnamed;

public enum AlbumSource {
  Menu("menu"),
  Promo("main_promo"),
  NewReleases("main_new_releases");

  final String value;

  AlbumSource(String s) {
    this.value = s;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
