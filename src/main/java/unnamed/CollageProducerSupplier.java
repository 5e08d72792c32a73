/*
 * Supplies a fresh RecommendationCollage for each get call, built from the width, height, image
 * list, context and color scheme captured at construction. The ThumbnailSizes instance is looked
 * up from the context on every call rather than stored.
 */
package unnamed;

import android.content.Context;

import com.facebook.common.internal.Supplier;

import java.util.List;

public final class CollageProducerSupplier implements Supplier {
    private final List<ImageObject> items;
    private final int width;
    private final int height;
    private final Context context;
    private final RecommendationCollage.ColorScheme colorScheme;

    public CollageProducerSupplier(final Context context, final int width, final int height, final List<ImageObject> items,
                                   final RecommendationCollage.ColorScheme colorScheme) {
        this.items = items;
        this.width = width;
        this.height = height;
        this.context = context;
        this.colorScheme = colorScheme;
    }

    @Override
    public Object get() {
        // Looked up per call, so each collage is built with whatever ThumbnailSizes.getInstance
        // returns at that moment.
        final ThumbnailSizes thumbnailSizes = ThumbnailSizes.getInstance(context);
        return new RecommendationCollage(width, height, items, context, thumbnailSizes, colorScheme);
    }
}
