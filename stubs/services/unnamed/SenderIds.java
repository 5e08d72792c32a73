// Stands in for Firebase's lookup of the push sender id of an app.
package unnamed;

public final class SenderIds {
    private SenderIds() {
    }

    public static String encode(String app) {
        return app;
    }
}
