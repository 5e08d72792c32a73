// Stands in for the billing library's logger: the client reports its debug lines, errors and exceptions here.
package unnamed;

public interface BillingListener {
    void onDebug(String caller, String message);

    void onError(String caller, String message);

    void onException(String caller, String message, Throwable exception);
}
