// Stands in for RxJava 1's CompositeSubscription under the readable name CompositeDisposable.
package unnamed;

public final class CompositeDisposable extends mgk {
}
