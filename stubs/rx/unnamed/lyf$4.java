// Stands in for the fallback of RxJava 1's Single.timeout: a single that fails with a TimeoutException.
package unnamed;

import java.util.concurrent.TimeoutException;

public final class lyf$4<T> implements Callable<Single<T>> {
    public lyf$4(Single<T> source) {
    }

    @Override
    public Single<T> call() {
        return Single.error(new TimeoutException());
    }
}
