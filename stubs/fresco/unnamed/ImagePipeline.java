// Stands in for Fresco's ImagePipeline as the app reads it: its caches as fields (readable and shrunk names) and one-argument fetches, handed on to Fresco's pipeline.
package unnamed;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.lang.reflect.Field;

public final class ImagePipeline {
    final com.facebook.imagepipeline.core.ImagePipeline fresco;
    public final KeyFactory mCacheKeyFactory;
    public final Memory<CloseableImage> mBitmapMemoryCache;
    public final Memory<PooledByteBuffer> mEncodedMemoryCache;
    public final Disk mMainBufferedDiskCache;
    public final Disk mSmallImageBufferedDiskCache;
    public final Memory<CloseableImage> aOT;
    public final Memory<PooledByteBuffer> aOU;
    public final Disk aOV;
    public final Disk aOW;
    public final KeyFactory aOX;

    @SuppressWarnings("unchecked")
    ImagePipeline(com.facebook.imagepipeline.core.ImagePipeline pipeline) {
        this.fresco = pipeline;
        this.mCacheKeyFactory = this.aOX = new KeyFactory(pipeline.getCacheKeyFactory());
        this.mBitmapMemoryCache = this.aOT = new Memory<>(pipeline.getBitmapMemoryCache());
        this.mEncodedMemoryCache = this.aOU = new Memory<>((MemoryCache<CacheKey, PooledByteBuffer>) field(pipeline, "mEncodedMemoryCache"));
        this.mMainBufferedDiskCache = this.aOV = new Disk((BufferedDiskCache) field(pipeline, "mMainBufferedDiskCache"));
        this.mSmallImageBufferedDiskCache = this.aOW = new Disk((BufferedDiskCache) field(pipeline, "mSmallImageBufferedDiskCache"));
    }

    // Fresco keeps these caches private in its pipeline.
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isInBitmapMemoryCache(ImageRequest request) {
        return fresco.isInBitmapMemoryCache(request);
    }

    public DataSource<CloseableReference<CloseableImage>> fetchDecodedImage(ImageRequest request) {
        // Fresco's fetches take a caller context as a second argument; the one-argument fetches
        // here all pass null.
        return fresco.fetchDecodedImage(request, null);
    }

    public DataSource<CloseableReference<CloseableImage>> b(ImageRequest request) {
        return fetchDecodedImage(request);
    }

    public DataSource<Void> c(ImageRequest request) {
        return fresco.prefetchToBitmapCache(request, null);
    }

    public static final class KeyFactory {
        private final CacheKeyFactory factory;

        KeyFactory(CacheKeyFactory factory) {
            this.factory = factory;
        }

        public CacheKey getBitmapCacheKey(ImageRequest request, Object callerContext) {
            return factory.getBitmapCacheKey(request, callerContext);
        }

        public CacheKey getEncodedCacheKey(ImageRequest request) {
            return factory.getEncodedCacheKey(request, null);
        }

        public CacheKey a(ImageRequest request) {
            return getEncodedCacheKey(request);
        }
    }

    public static final class Memory<V> {
        private final MemoryCache<CacheKey, V> cache;

        Memory(MemoryCache<CacheKey, V> cache) {
            this.cache = cache;
        }

        public CloseableReference<V> get(CacheKey key) {
            return cache.get(key);
        }

        public CloseableReference<V> cache(CacheKey key, CloseableReference<V> value) {
            return cache.cache(key, value);
        }

        public int b(Predicate<CacheKey> predicate) {
            return cache.removeAll(predicate);
        }
    }

    public static final class Disk {
        private final BufferedDiskCache cache;

        Disk(BufferedDiskCache cache) {
            this.cache = cache;
        }

        public boolean containsKey(CacheKey key) {
            return cache.containsSync(key);
        }

        public void j(CacheKey key) {
            // Fresco's BufferedDiskCache removes on its write executor and returns a task, which
            // is dropped here, so the entry may still be present when this returns.
            cache.remove(key);
        }
    }
}
