/*
 * Loads one image through several sources in turn, keeping at most one pending data source whose
 * results are forwarded to subscribers. The constructor checks the request, tries the cache,
 * optionally shows an unprocessed cached copy, and tries a file-based collage. subscribe then
 * starts whichever path remains: the pending source, a larger cached size cropped down, the main
 * producer, or a plain pipeline fetch. Every change to the pending source happens under the
 * instance lock, which close also takes.
 */
package unnamed;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.concurrent.Executor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public final class ImageRequestProducer extends AbstractBitmapDataSource {

    private final ImageCache mainProducer;
    private final ThumbnailSizes storageHelper;
    private final ImageRequestData requestParams;
    private final aln cacheChoice;

    /**
     * Volatile because subscribe reads it without the lock, while the constructor, the background
     * task and close write or close it under the lock.
     */
    private volatile DataSource<CloseableReference<CloseableImage>> pendingDataSource;

    private final ImageRequest request;

    public ImageRequestProducer(final ImageRequestData imageRequestData, final ThumbnailSizes storageHelper,
                                final FileStorage trackStorage, ImageCache mainProducer) {
        this.mainProducer = mainProducer;
        this.requestParams = imageRequestData;
        this.storageHelper = storageHelper;
        boolean needFallback = false;
        // Without options there is no postprocessor and no fallback lookup.
        if (imageRequestData.options != null) {
            cacheChoice = imageRequestData.options.processor;
            needFallback = imageRequestData.options.enabled;
        } else {
            cacheChoice = null;
        }
        // An invalid request ends here with request left null, so subscribe later has nothing to
        // start.
        if (!imageRequestData.imageObject.isValid() || imageRequestData.imageObject.getImageObject() == null) {
            request = null;
            setFailure(new IllegalArgumentException("Invalid data"));
            return;
        }
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageRequestData.getImageUrl()));
        imageRequestBuilder.setPostprocessor(cacheChoice);
        request = imageRequestBuilder.build();
        // When fetchFromCache reports true, the constructor stops and builds no other source.
        if (fetchFromCache(request)) {
            return;
        }
        // Runs only when a postprocessor is set and the fallback flag is on. It looks up the same
        // URL built without the postprocessor, passing false.
        if (cacheChoice != null && needFallback) {
            final ImageRequest fallback = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageRequestData.getImageUrl())).build();
            fetchFromCacheAndSet(fallback, false);
        }
        // A non-null source here is either finished now or kept as pending for subscribe to attach
        // to.
        final DataSource<CloseableReference<CloseableImage>> dataSource = CollageRequestHelper.createCollageFromFile(requestParams, trackStorage, cacheChoice);
        if (dataSource != null) {
            synchronized (this) {
                // A finished source is copied into this one at once and then closed. The local
                // result reference is closed in finally, even if setResult throws.
                if (dataSource.isFinished()) {
                    if (dataSource.getFailureCause() != null) {
                        setFailure(dataSource.getFailureCause());
                    } else {
                        CloseableReference<CloseableImage> result = dataSource.getResult();
                        try {
                            setResult(result, true);
                        } finally {
                            CloseableReference.closeSafely(result);
                        }
                    }
                    dataSource.close();
                } else {
                    pendingDataSource = dataSource;
                }
            }
        }
    }

    @Override
    public void subscribe(DataSubscriber<CloseableReference<CloseableImage>> subscriber, Executor executor) {
        super.subscribe(subscriber, executor);

        // Returns before starting work when tryMarkScheduled returns false.
        if (!tryMarkScheduled()) return;
        DataSource<CloseableReference<CloseableImage>> pendingRequest = pendingDataSource;
        if (pendingRequest != null) {
            pendingRequest.subscribe(new BitmapSubscriber(), executor);
        } else if (request != null) {
            THREAD_POOL_EXECUTOR.execute(() -> {
                // A request already in cache goes straight to the pipeline. Otherwise a larger
                // cached size is tried first, then the main producer, and the pipeline is used
                // only if both return false.
                if (isInCache(request) || !tryResizedSources(request) && !tryMainProducer(request)) {
                    startDataSource(request);
                }
            });
        }

    }

    private void startDataSource(final ImageRequest request) {
        synchronized (this) {
            if (isClosed()) return;
            pendingDataSource = adc.nG().b(request);
            pendingDataSource.subscribe(new BitmapSubscriber(), THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Walks the sizes larger than the target. The first one whose URL is already cached is loaded
     * with a crop down to the target size, so no network fetch is needed.
     */
    private boolean tryResizedSources(final ImageRequest request) {
        for (ImageTargetSize size : storageHelper.getLargerSizes(requestParams.targetSize)) {
            final String url = requestParams.buildUrl(size);
            final ImageRequest src = ImageRequest.fromUri(url);
            if (src != null && isInCache(src)) {
                synchronized (this) {
                    // Returning true after close stops the caller from trying the other sources.
                    if (isClosed()) return true;
                    ImageRequestBuilder builder = ImageRequestBuilder.fromRequest(src);
                    // The square crop to the target width and height runs first, then the original
                    // postprocessor, if any.
                    builder.setPostprocessor(new MultiBitmapTransformation(
                            new SquareCropTransformation(requestParams.targetSize.width, requestParams.targetSize.height),
                            cacheChoice
                    ));
                    pendingDataSource = adc.nG().b(builder.build());
                    pendingDataSource.subscribe(new BitmapSubscriber(request), THREAD_POOL_EXECUTOR);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean tryMainProducer(final ImageRequest request) {
        synchronized (this) {
            if (isClosed()) return true;
            // If submitFetch returns null, the caller falls back to startDataSource. The callback
            // also calls startDataSource.
            final DataSource<CloseableReference<CloseableImage>> dataSource = submitFetch(mainProducer, requestParams, request, () -> startDataSource(request));
            if (dataSource == null) return false;
            pendingDataSource = dataSource;
        }
        return true;
    }


    @Override
    public boolean close() {
        // Closes the pending source under the same lock that sets it, so a source created during
        // close is either seen here or not created at all.
        synchronized (this) {
            DataSource<CloseableReference<CloseableImage>> pendingRequest = pendingDataSource;
            if (pendingRequest != null && !pendingRequest.isClosed()) {
                pendingRequest.close();
            }
            return super.close();
        }
    }
}
