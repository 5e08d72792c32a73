/*
 * Supplies a new FileImageDataSource for the stored request, built with the context's thumbnail
 * sizes and the core component's track cache.
 */
package unnamed;

import android.content.Context;

public final class CollageDataSourceSupplier implements ObjectSupplier {
    private final ImageRequestData requestInfo;
    private final Context context;

    public CollageDataSourceSupplier(ImageRequestData requestInfo, Context context) {
        this.requestInfo = requestInfo;
        this.context = context;
    }

    @Override
    public final Object get() {
        ThumbnailSizes sizes = ThumbnailSizes.getInstance(this.context);
        // Each get builds a new source, which checks the caches in its constructor.
        return new FileImageDataSource(this.requestInfo, sizes,
               ComponentBase.get(this.context, CoreComponent.class).dataComponent.trackCache);
    }
}
