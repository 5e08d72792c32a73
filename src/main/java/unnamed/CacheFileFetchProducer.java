/*
 * create reads the executor and pooled byte buffer factory out of an existing LocalFetchProducer
 * by reflection and builds a producer that shares them but holds the given Cache. For each image
 * request, getEncodedImage opens a new CacheDataSource over that cache and reads the bytes through
 * a DataSourceInputStream built from the request's source URI.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.IOException;
import java.util.concurrent.Executor;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.LocalFetchProducer;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * An own fetch producer that is used to fetch image from cached file. It differs from standard one by using such file as a data
 * source for data collecting.
 */
public final class CacheFileFetchProducer extends LocalFetchProducer {

    private final Cache cache;

    public static CacheFileFetchProducer create(final LocalFetchProducer baseProducer, final Cache cache) throws Exception {
        // The field names are looked up as strings, so they must match the private fields of the
        // LocalFetchProducer on the classpath; create declares Exception, so lookup failures reach
        // its caller.
        final Executor executor = (Executor) ReflectionUtils.getFieldFrom(LocalFetchProducer.class, baseProducer, "mExecutor");
        final PooledByteBufferFactory pooledByteBufferFactory = (PooledByteBufferFactory) ReflectionUtils.getFieldFrom(
                LocalFetchProducer.class,
                baseProducer,
                "mPooledByteBufferFactory"
        );
        return new CacheFileFetchProducer(executor, pooledByteBufferFactory, cache);
    }

    private CacheFileFetchProducer(final Executor executor, final PooledByteBufferFactory pooledByteBufferFactory, final Cache cache) {
        super(executor, pooledByteBufferFactory);
        this.cache = cache;
    }

    @Override
    protected final String getProducerName() {
        return "CacheFileFetchProducer";
    }

    @Override
    protected final EncodedImage getEncodedImage(final ImageRequest request) throws IOException {
        // A new data source and input stream are built for each request, with
        // DummyDataSource.INSTANCE as the second CacheDataSource argument.
        final CacheDataSource dataSource = new CacheDataSource(cache, DummyDataSource.INSTANCE);
        return getEncodedImage(new DataSourceInputStream(dataSource, new bcp(request.getSourceUri())), -1);
    }

}
