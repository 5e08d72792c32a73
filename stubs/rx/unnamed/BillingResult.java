// Stands in for RxJava 1's SingleEmitter under the readable name BillingResult; the emitters handed out are this type.
package unnamed;

public final class BillingResult<T> extends lyg<T> {
    BillingResult(rx.SingleEmitter<T> emitter) {
        super(emitter);
    }
}
