/*
 * Keeps a Fresco data source's closeable image result as a private cloned reference, and gives
 * subclasses helpers to look up the memory and disk caches, store produced images in the bitmap
 * memory cache and subscribe to child pipeline data sources. Results come in through setResultRef,
 * either from a cache hit in fetchFromCacheAndSet or from BitmapSubscriber.onNewResultImpl. Each
 * path clones the incoming reference, so the caller still closes its own. Subclasses call
 * tryMarkScheduled in subscribe so that loading starts at most once. Their background work then
 * runs on the shared THREAD_POOL_EXECUTOR.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public abstract class AbstractBitmapDataSource extends AbstractDataSource<CloseableReference<CloseableImage>> {
    /**
     * Shared by every instance and subclass for cache probing, loading and child-subscriber
     * callbacks; one core thread, at most four, idle extra threads end after one minute, and
     * queued tasks have no bound.
     */
    protected static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
        1, 4, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(), new BackgroundThreadFactory("ImageBackgroundThread"));
    /**
     * AsyncTask.SERIAL_EXECUTOR runs its tasks one at a time in submission order;
     * AbstractMultiImageDataSource uses it so that per-child callbacks never overlap.
     */
    protected static final Executor serialExecutor = AsyncTask.SERIAL_EXECUTOR;
    /**
     * Set once by tryMarkScheduled and never cleared.
     */
    private final AtomicBoolean scheduled = new AtomicBoolean(false);

    @Override
    protected final boolean setResult(CloseableReference<CloseableImage> result, boolean isLastResult) {
        // The stored result is always an CloseableReference<CloseableImage>. Reads and writes go through
        // getResultRef and setResultRef, which clone it.
        return setResultRef(result, isLastResult);
    }

    @Override
    protected final void closeResult(CloseableReference<CloseableImage> result) {
        // The base source calls this when it replaces or drops a stored result, which releases the
        // clone that setResultRef stored.
        CloseableReference.closeSafely(result);
    }

    @Override
    public final CloseableReference<CloseableImage> getResult() {
        // Hands out a new clone each time, so every caller must close what it gets.
        return getResultRef();
    }

    protected final boolean tryMarkScheduled() {
        // True only for the first call made while the source is unfinished. A source that already
        // failed, or already holds a final cached result, returns false and leaves the flag unset
        // through short-circuit evaluation, so subscribe starts no loading.
        return !isFinished() && !this.scheduled.getAndSet(true);
    }

    protected final boolean fetchFromCache(ImageRequest imageRequest) {
        // A hit at the exact requested key counts as the final result.
        return fetchFromCacheAndSet(imageRequest, true);
    }

    protected final boolean fetchFromCacheAndSet(ImageRequest imageRequest, boolean isLastResult) {
        CacheKey cacheKey = Pipelines.getImagePipeline().mCacheKeyFactory.getBitmapCacheKey(imageRequest, null);
        // The cache returns its own reference or null; the finally block closes it either way.
        CloseableReference<CloseableImage> result = Pipelines.getImagePipeline().mBitmapMemoryCache.get(cacheKey);
        try {
            // isValid is false both for null and for a closed reference, so both count as a miss.
            if (!CloseableReference.isValid(result)) {
                return false;
            } else {
                // The stored value is a clone, so closing the cache's reference in finally leaves
                // it intact.
                setResultRef(result, isLastResult);
                return true;
            }
        } finally {
            CloseableReference.closeSafely(result);
        }
    }

    /**
     * Takes ownership of image and returns the one reference the caller must close: the original
     * if the cache declines (null), otherwise the cache's reference after the original is closed.
     */
    protected static CloseableReference<CloseableImage> cacheResult(CacheKey cacheKey, CloseableReference<CloseableImage> image) {
        CloseableReference<CloseableImage> newImage = Pipelines.getImagePipeline().mBitmapMemoryCache.cache(cacheKey, image);
        if (newImage == null) {
            return image;
        } else {
            CloseableReference.closeSafely(image);
            return newImage;
        }
    }

    // Checks the bitmap memory cache first, then the disk cache chosen by the request.
    protected static boolean isInCache(ImageRequest imageRequest) {
        // A bitmap memory hit skips the disk check and falls through to true.
        if (!Pipelines.getImagePipeline().isInBitmapMemoryCache(imageRequest)) {
            ImagePipeline pipeline = Pipelines.getImagePipeline();
            CacheKey cacheKey = pipeline.mCacheKeyFactory.getEncodedCacheKey(imageRequest);

            boolean inDiskCache;
            // The request's cache choice picks which buffered disk cache to ask; any other choice
            // counts as not cached.
            switch (imageRequest.getCacheChoice()) {
                case DEFAULT:
                    inDiskCache = pipeline.mMainBufferedDiskCache.containsKey(cacheKey);
                    break;
                case SMALL:
                    inDiskCache = pipeline.mSmallImageBufferedDiskCache.containsKey(cacheKey);
                    break;
                default:
                    inDiskCache = false;
                    break;
            }

            if (!inDiskCache) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cloning lets the returned reference outlive the base source later closing its own copy.
     */
    private synchronized CloseableReference<CloseableImage> getResultRef() {
        return CloseableReference.cloneOrNull(super.getResult());
    }

    protected final boolean setResultRef(CloseableReference<CloseableImage> newResult, boolean isLastResult) {
        // The base source takes ownership of what it stores and later releases it through
        // closeResult, so a clone is stored and the caller keeps its reference.
        return super.setResult(CloseableReference.cloneOrNull(newResult), isLastResult);
    }

    @Override
    protected void finalize() throws Throwable {
        // A source that is collected while still open never went through close, so the report
        // flags that its stored result was not released that way.
        if (!this.isClosed()) {
            Logger.report(new IllegalStateException("Finalized without closing " + this.getClass().getSimpleName()));
        }
        super.finalize();
    }

    protected final DataSource<CloseableReference<CloseableImage>> submitFetch(ImageCache imageCache, ImageRequestData data,
                                                              ImageRequest request, final Action onCompleteListener) {
        DataSource<CloseableReference<CloseableImage>> dataSource = imageCache.fetchImage(data, request);
        // Null means the image cache cannot serve this request; callers treat it as a miss and try
        // the next source.
        if (dataSource == null) {
            return null;
        }
        // On success the subscriber caches the image under the request's bitmap key and stores it
        // as final; on failure it runs onCompleteListener.
        dataSource.subscribe(new ImmediateFetchSubscriber(request, onCompleteListener), THREAD_POOL_EXECUTOR);
        return dataSource;
    }

    /**
     * Inherits the caching success path but replaces failure handling with a callback, letting the
     * caller choose a fallback such as a network fetch.
     */
    public final class ImmediateFetchSubscriber extends BitmapSubscriber {
        private final Action onCompleteListener;
        public ImmediateFetchSubscriber(ImageRequest request, Action onCompleteListener) {
            super(request);
            this.onCompleteListener = onCompleteListener;
        }

        @Override
        protected final void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            // The parent's failure logic is bypassed, so the outer source does not fail here.
            this.onCompleteListener.run();
        }
    }

    public class BitmapSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {
        /**
         * True means results are stored as final and failures are ignored; false means results are
         * intermediate and a failure can fail the outer source.
         */
        private final boolean isImmediate;
        /**
         * When non-null and immediate, successful images are written to the bitmap memory cache
         * under this request's key before they are stored.
         */
        private final ImageRequest imageRequest;

        /**
         * Final results without caching, used for the plain pipeline fetch.
         */
        public BitmapSubscriber() {
            this.isImmediate = true;
            this.imageRequest = null;
        }

        // Delivers its results as intermediate ones.
        public BitmapSubscriber(byte marker) {
            // The marker value is never read; it only selects this overload.
            this.isImmediate = false;
            this.imageRequest = null;
        }

        public BitmapSubscriber(ImageRequest request) {
            this.isImmediate = true;
            this.imageRequest = request;
        }

        @Override
        protected final void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            // The child's getResult gives a reference owned here, which the finally block closes.
            CloseableReference<CloseableImage> image = dataSource.getResult();
            try {
                // cacheResult may swap image for the cache's reference, closing the old one, so
                // the finally block always closes the reference that is current.
                if (CloseableReference.isValid(image) && this.imageRequest != null && this.isImmediate) {
                    image = cacheResult(Pipelines.getImagePipeline().mCacheKeyFactory.getBitmapCacheKey(this.imageRequest, null), image);
                }
                // A null or invalid image stores null through cloneOrNull; isImmediate chooses
                // between final and intermediate.
                setResultRef(image, this.isImmediate);
            } finally {
                CloseableReference.closeSafely(image);
            }
        }

        @Override
        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            // Immediate failures are ignored. An intermediate child fails the outer source only
            // while nothing is stored, for example when a smaller cached image fails to decode
            // before any other result arrives.
            if (!this.isImmediate && !hasResult()) {
                setFailure(dataSource.getFailureCause());
            }
        }
    }
}
