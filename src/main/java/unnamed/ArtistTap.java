/*
 * Taps on an artist screen, each mapped to the string sent as the tap parameter.
 */
package unnamed;

public enum ArtistTap {
  Promo("promo"),
  LatestRelease("latest_release"),
  Popular("popular"),
  Singles("singles"),
  Albums("albums"),
  SimilarArtists("similar_artists"),
  Compilations("compilations"),
  Profile("profile");

  final String value;

  ArtistTap(String s) {
    this.value = s;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
