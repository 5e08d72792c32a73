/*
 * Keeps a disk cache of scaled track images for each track save location, and lets Fresco decode
 * images directly from it. The constructor maps each emitted location to a CacheSession, which
 * pairs a cache with a data source. fetchImage takes the first session and checks that the scaled
 * image is fully cached. It then builds a Fresco producer chain over that cache through
 * reflection. onCacheFailure is the error path used by CacheEntryFetcher when a write fails.
 */
package unnamed;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.File;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ProducerFactory;
import com.facebook.imagepipeline.core.ProducerSequenceFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.request.ImageRequest;

public final class ImageCache {
    public final Observable<CacheSession> cacheSource;
    /**
     * Writing, pruning and lookup all derive their scaled URLs from this 1000 by 1000 size. If it
     * changes, existing keys no longer match and CacheEntryPruner removes them.
     */
    final ImageTargetSize imageSize = new ImageTargetSize(1000, 1000);

    /**
     * Pairs a cache with the data source that reads and writes it. CacheSessionFactory creates
     * both together through this inner class.
     */
    final class CacheSession {
        final Cache cache;
        final CacheDataSource dataSource;

        public CacheSession(Cache cache, CacheDataSource dataSource) {
            this.cache = cache;
            this.dataSource = dataSource;
        }
    }

    /**
     * Each call builds a new CacheStore with a new CacheEvictor, in the images subdirectory of the
     * given directory.
     */
    public static Cache createCache(File parentDirectory) {
        return new CacheStore(new File(parentDirectory, "images"), new CacheEvictor());
    }

    /**
     * A new cache session is built for each location the location stream emits. The result is
     * wrapped in a ReplayObservable of size 1 and shared through refCount.
     */
    public ImageCache(TrackFileLocationController locations) {
        this.cacheSource =
                ReplayObservable.create(
                        locations.locations
                                .map(new CacheSessionFactory(this)),
                        1
                ).refCount();
    }


    /**
     * Builds a Fresco producer chain with a fetch producer over the given cache at its base, then
     * submits it as a full fetch request. Fresco's factories, methods and fields are reached by
     * reflection. Any failure, such as a renamed member, ends in the catch and returns null
     * instead of throwing.
     */
    private static DataSource<CloseableReference<CloseableImage>> fetchFromCache(
            Cache cache,
            ImageRequestData requestData,
            ImageRequest request
    ) {
        try {
            ProducerSequenceFactory producerSequenceFactory = (ProducerSequenceFactory) ReflectionUtils.callNoArgMethod(
                    Fresco.getImagePipelineFactory(),
                    "getProducerSequenceFactory"
            );

            Object producerFactory = ReflectionUtils.callNoArgMethod(
                    Fresco.getImagePipelineFactory(),
                    "getProducerFactory"
            );

            // The local file fetch producer comes from Fresco's own producer factory and is
            // wrapped so that it reads from the given cache.
            CacheFileFetchProducer localProducer = CacheFileFetchProducer.create(
                    ((ProducerFactory) producerFactory).newLocalFileFetchProducer(),
                    cache
            );

            ReflectionUtils.MethodArgs transformArgs = new ReflectionUtils.MethodArgs();
            transformArgs.parameterTypes = new Class<?>[]{Producer.class};
            transformArgs.values = new Object[]{localProducer};
            Producer localProducerSequence = (Producer) ReflectionUtils.callMethod(
                    producerSequenceFactory,
                    "newBitmapCacheGetToLocalTransformSequence",
                    transformArgs
            );

            // The postprocessor step is added only when the request data carries options.
            if (requestData.options != null) {
                ReflectionUtils.MethodArgs postprocessorArgs = new ReflectionUtils.MethodArgs();
                postprocessorArgs.parameterTypes = new Class<?>[]{Producer.class};
                postprocessorArgs.values = new Object[]{localProducerSequence};
                localProducerSequence = (Producer) ReflectionUtils.callMethod(
                        producerSequenceFactory,
                        "getPostprocessorSequence",
                        postprocessorArgs
                );
            }

            // The prepare-to-draw step follows the pipeline's own setting, read from its
            // mUseBitmapPrepareToDraw field.
            if ((boolean) ReflectionUtils.getField(producerSequenceFactory, "mUseBitmapPrepareToDraw")) {
                ReflectionUtils.MethodArgs prepareArgs = new ReflectionUtils.MethodArgs();
                prepareArgs.parameterTypes = new Class<?>[]{Producer.class};
                prepareArgs.values = new Object[]{localProducerSequence};
                localProducerSequence = (Producer) ReflectionUtils.callMethod(
                        producerSequenceFactory,
                        "getBitmapPrepareSequence",
                        prepareArgs
                );
            }

            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            ReflectionUtils.MethodArgs fetchArgs = new ReflectionUtils.MethodArgs();
            fetchArgs.parameterTypes = new Class<?>[]{Producer.class, ImageRequest.class, ImageRequest.RequestLevel.class, Object.class};
            // The request is submitted at FULL_FETCH level with a null caller context.
            fetchArgs.values = new Object[]{localProducerSequence, request, ImageRequest.RequestLevel.FULL_FETCH, null};
            return (DataSource) ReflectionUtils.callMethod(
                    imagePipeline,
                    "submitFetchRequest",
                    fetchArgs
            );
        } catch (Exception e) {
            // A reflection or pipeline failure gives the same null result as a cache miss in
            // fetchImage.
            return null;
        }
    }

    /**
     * Returns a Fresco data source only when the image is valid, has a resizable URL, and its
     * scaled copy is fully cached. Every other case returns null, including when no session can be
     * obtained.
     */
    public final DataSource<CloseableReference<CloseableImage>> fetchImage(ImageRequestData request, ImageRequest requestTemplate) {
        if (request.imageObject.isValid()) {
            ImageObject imageObject = request.imageObject.getImageObject();
            if (imageObject.resizeableImage != null && imageObject.resizeableImage.url != null) {
                CacheSession session;
                try {
                    // Blocks the calling thread until the session stream yields its first session.
                    // An error or an empty stream lands in the catch.
                    session = Blocking.from(cacheSource).first();
                } catch (Exception e) {
                    // no cache session available
                    return null;
                }
                Cache cache = session.cache;
                String url = request.buildUrl(this.imageSize);
                // The key is the URL built for the cache's own 1000 by 1000 size, not for the
                // request's target size.
                long requested = cache.getContentLength(url);
                long cached = cache.f(url, 0, Integer.MAX_VALUE);
                // completely cached
                if (requested == cached && cached > 0) {
                    ImageRequestBuilder requestBuilder = ImageRequestBuilder
                            .fromRequest(requestTemplate)
                            .setSource(Uri.parse(url));
                    // The source is the cached scaled URL, but decoding is resized to the
                    // request's own target width and height.
                    requestBuilder.setResizeOptions(ResizeOptions.forDimensions(request.targetSize.width, request.targetSize.height));
                    return ImageCache.fetchFromCache(
                            cache,
                            request,
                            requestBuilder.build()
                    );
                }
            }
        }

        return null;
    }

    /**
     * Runs after a failed write. If the entry's content length differs from f over the full range,
     * the partly written entry is removed through the same writer. The result is always a
     * Completable carrying the original error, so the chain still fails.
     */
    static final Completable onCacheFailure(
            CacheSession session,
            String url,
            CacheWriter writer,
            Throwable e
    ) {
        long prod = session.cache.getContentLength(url);
        long total = session.cache.f(url, 0, Integer.MAX_VALUE);
        if (prod != total) {
            try {
                writer.remove();
            } catch (InterruptedException ex) {
                // After an interrupt during removal, the flag is restored and the original error
                // is still returned.
                Thread.currentThread().interrupt();
            }
        }

        return Completable.error(e);
    }
}
