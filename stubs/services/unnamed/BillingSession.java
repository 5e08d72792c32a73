// Stands in for the billing library's checkout under the app's readable name: request() loads the inventory.
package unnamed;

public class BillingSession extends lny {
    public void request(Session.Builder request, loi.a callback) {
        b(request, callback);
    }
}
