/*
 * Taps inside a special project, each mapped to the string sent as tap.
 */
package unnamed;

public enum SpecialTap {

  ActionButton("action_button"),
  Albums("albums"),

  Compiliations("compiliations");

  private final String value;

  SpecialTap(String name) {
    this.value = name;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
