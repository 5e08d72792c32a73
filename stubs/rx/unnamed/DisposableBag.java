// Stands in for RxJava 1's CompositeSubscription under the readable name DisposableBag.
package unnamed;

public final class DisposableBag extends mgk {
}
