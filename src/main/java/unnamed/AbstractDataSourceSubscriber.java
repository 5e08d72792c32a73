/*
 * Adapts the three acw callbacks onto two abstract hooks: a hands the DataSource to processResult,
 * b runs process and then closes the DataSource even if process throws, and c does nothing.
 */
package unnamed;

import com.facebook.datasource.DataSource;

public abstract class AbstractDataSourceSubscriber<T> implements acw<T> {

  @Override public final void a(DataSource<T> subscription) {
    processResult(subscription);
  }

  @Override public final void b(DataSource<T> subscription) {
    try {
      process();
    } finally {
      subscription.close();
    }
  }

  @Override public final void c(DataSource<T> subscription) {
  }

  protected abstract void processResult(DataSource<T> subscription);

  protected abstract void process();
}
