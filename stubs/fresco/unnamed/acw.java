// Stands in for Fresco's DataSubscriber under its shrunk name: a() new result, b() failure, c() cancellation.
package unnamed;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;

public interface acw<T> extends DataSubscriber<T> {
    void a(DataSource<T> dataSource);

    void b(DataSource<T> dataSource);

    void c(DataSource<T> dataSource);

    @Override
    default void onNewResult(DataSource<T> dataSource) {
        a(dataSource);
    }

    @Override
    default void onFailure(DataSource<T> dataSource) {
        b(dataSource);
    }

    @Override
    default void onCancellation(DataSource<T> dataSource) {
        c(dataSource);
    }

    @Override
    default void onProgressUpdate(DataSource<T> dataSource) {
    }
}
