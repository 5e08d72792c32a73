package unnamed;

/**
 * Box for one value. The field is non-final and package-private, so code in this package can
 * replace it.
 */
public final class ValueHolder {
  Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }
}
