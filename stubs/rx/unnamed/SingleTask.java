// Stands in for RxJava 1's Single under the readable name SingleTask (between Single and lyf).
package unnamed;

public class SingleTask<T> extends Single<T> {
    SingleTask(rx.Single<T> source) {
        super(source);
    }
}
