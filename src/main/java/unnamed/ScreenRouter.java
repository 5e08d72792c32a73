package unnamed;

/**
 * Holds the back handling contract of the dialogs that show their own screens
 * (ProviderDialogFragment, BaseDialogFragment).
 */
public final class ScreenRouter {

    private ScreenRouter() {
    }

    /**
     * A dialog whose Back key first closes an overlay it shows.
     */
    public interface BackHandler {

        /**
         * Hides the overlay when it is shown; true only when this call hid it.
         */
        boolean dismissOverlay();
    }
}
