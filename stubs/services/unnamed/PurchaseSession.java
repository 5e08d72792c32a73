// Stands in for the billing library's activity checkout under the app's readable name: stop() ends its flows.
package unnamed;

public class PurchaseSession extends lpi implements PurchaseProcess {
    @Override
    public void stop() {
        fGF.clear();
    }
}
