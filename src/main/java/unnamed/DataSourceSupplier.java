/*
 * Chooses which bitmap data source to build for one image request and hands it out through the
 * Supplier interface. Each get call builds a new source: a single-image producer for ordinary
 * images, or a collage assembled from the image's thumbnails.
 */
package unnamed;

import android.content.Context;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;

public final class DataSourceSupplier implements Supplier {

    private final ImageRequestData requestParams;
    private final Context context;

    public DataSourceSupplier(final ImageRequestData imageRequestData, final Context context) {
        requestParams = imageRequestData;
        this.context = context;
    }

    public DataSource<CloseableReference<CloseableImage>> createDataSource() {
        final ImageRequestData imageRequestData = requestParams;

        final ThumbnailSizes thumbnailSizes = ThumbnailSizes.getInstance(context);

        // The single-image producer is used when there are no thumbnails, or when the inner image
        // object reports its own images. For example, an entry with three thumbnails and no inner
        // images becomes a collage of those thumbnails at the requested target size.
        if (ObjectUtils.isEmpty(imageRequestData.imageObject.getThumbs())
                || (imageRequestData.imageObject.getImageObject() != null && imageRequestData.imageObject.getImageObject().hasImages())) {
            CoreComponent coreComponent = ComponentBase.get(context, CoreComponent.class);
            return new ImageRequestProducer(imageRequestData, thumbnailSizes, coreComponent.dataComponent.tokenStore, coreComponent.dataComponent.trackCache);
        } else {
            return new CollageBitmapDataSource(imageRequestData.targetSize.width, imageRequestData.targetSize.height,
                    imageRequestData.imageObject.getThumbs(), context, thumbnailSizes);
        }
    }

    /**
     * Delegates to createDataSource, so two calls never share a data source.
     */
    @Override
    public Object get() {
        return createDataSource();
    }
}
