package unnamed;

/**
 * Box for one value. The field is non-final and package-private, so code in this package can
 * replace it.
 */
public final class ValueHolder<T> {
  T value;

  /**
   * Emits the current value, then each one set.
   */
  public final mge<T> valueSubject;

  public ValueHolder(T value) {
    this.value = value;
    this.valueSubject = BehaviorSubject.create(value);
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    this.value = value;
    valueSubject.onNext(value);
  }
}
