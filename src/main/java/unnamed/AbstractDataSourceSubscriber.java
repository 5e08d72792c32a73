package unnamed;

public abstract class AbstractDataSourceSubscriber<T> implements acw<T> {

  /**
   * Passes the subscription to processResult.
   */
  @Override public final void a(acu<T> subscription) {
    processResult(subscription);
  }

  /**
   * process runs first; subscription.nw() is called even if it throws.
   */
  @Override public final void b(acu<T> subscription) {
    try {
      process();
    } finally {
      subscription.nw();
    }
  }

  @Override public final void c(acu<T> subscription) {
  }

  public abstract void processResult(acu<T> subscription);

  public abstract void process();
}
