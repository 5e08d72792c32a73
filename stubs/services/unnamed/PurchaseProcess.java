// Stands in for the billing library's activity checkout as a purchase in progress.
package unnamed;

public interface PurchaseProcess extends StoppableSession {
}
