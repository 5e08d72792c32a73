// Stands in for the support library's RemoteInput (android.support.v4.app.RemoteInput) under its shrunk name; the app's actions never carry one.
package unnamed;

public final class gy {

    private gy() {
    }
}
