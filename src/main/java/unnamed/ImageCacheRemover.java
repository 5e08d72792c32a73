/*
 * Bundles the sync scheduler and the image cache with a cached-thread scheduler named
 * ImageCacheRemoverThread. Each instance creates its own scheduler.
 */
package unnamed;

public final class ImageCacheRemover {

    public final Scheduler thread;
    public final BackgroundSyncScheduler dispatcher;
    public final ImageCache imageCache;

    public ImageCacheRemover(BackgroundSyncScheduler dispatcher, ImageCache imageCache) {
        this.thread = SchedulerFactory.createCachedThread("ImageCacheRemoverThread");
        this.dispatcher = dispatcher;
        this.imageCache = imageCache;
    }
}
