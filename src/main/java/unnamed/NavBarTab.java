/*
 * Navigation bar tabs, each with the string used when the tab is reported.
 */
package unnamed;

public enum NavBarTab {
  Main("main"),
  Feed("feed"),
  Search("search"),
  Music("my_music");

  final String value;

  NavBarTab(String s) {
    this.value = s;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
