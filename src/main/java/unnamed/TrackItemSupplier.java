package unnamed;

import java.util.concurrent.Callable;

/**
 * Tells whether the device is online now; adding a track checks this before it asks the saved
 * collection.
 */
final class TrackItemSupplier implements Callable<Boolean> {
    private final TrackRowStateBinder owner;

    TrackItemSupplier(TrackRowStateBinder owner) {
        this.owner = owner;
    }

    @Override
    public final Boolean call() {
        return NetworkUtils.isConnected(owner.activity);
    }
}
