package unnamed;

/**
 * Told each time a web page starts loading. WebViewFragment hands it the activity's
 * dismissDialogs, so option sheets still open close when a new page starts.
 */
public interface LoadingTracker {
    void start();
}
