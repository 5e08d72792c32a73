/*
 * Loads one item's image at a target size and can show a nearby cached size first. The constructor
 * stores an exact bitmap-cache hit as final, or else the first smaller cached size as
 * intermediate. On the first subscribe, a pool task runs the cache checks and starts one or more
 * child fetches. Each child is added under the dataSources lock, and close closes each of them
 * under that lock.
 */
package unnamed;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public final class FileImageDataSource extends AbstractBitmapDataSource {
	/**
	 * Request for the item's own URL; it serves as the cache key for final results and as the
	 * last-resort pipeline fetch.
	 */
	private final ImageRequest imageRequestKey;
	private final List<DataSource<CloseableReference<CloseableImage>>> dataSources = new ArrayList();
	private final ImageRequestData requestInfo;
	private final ImageCache mainFileCache;
	private final ThumbnailSizes sizeCalculator;

	public FileImageDataSource(ImageRequestData requestInfo, ThumbnailSizes sizeCalculator, ImageCache mainFileCache) {
		if (!requestInfo.imageObject.isValid() || requestInfo.imageObject.getImageObject() == null) {
			// Construction continues after this failure, but the source is then finished, so
			// subscribe starts no loading.
			this.setFailure(new IllegalArgumentException("Invalid data"));
		}

		this.mainFileCache = mainFileCache;
		this.requestInfo = requestInfo;
		this.sizeCalculator = sizeCalculator;
		this.imageRequestKey = ImageRequest.fromUri(Uri.parse(requestInfo.getImageUrl()));
		this.fetchFirstCachedImage();
	}

	@Override
	public final void subscribe(DataSubscriber<CloseableReference<CloseableImage>> subscriber, Executor executor) {
		super.subscribe(subscriber, executor);
		if (this.tryMarkScheduled()) {
			// If the exact request is cached, the pipeline fetch serves it directly. Otherwise the
			// order is larger cached size, then smaller cached size, then the main file cache. The
			// pipeline fetch runs only if none of these returns true. The smaller-size step only
			// returns true on close, so the file cache is still tried after it.
			THREAD_POOL_EXECUTOR.execute(() -> {
				if (isInCache(this.imageRequestKey)
						|| !this.fetchFromDiskCache() && !this.fetchFromMemoryCache() && !this.fetchFromLocalSource()) {
					this.fetchFromNetworkOrStore();
				}
			});
		}
	}

	private void fetchFirstCachedImage() {
		// The order of getSmallerSizes decides which cached smaller image is shown; the first hit
		// stops the search.
		if (!this.fetchFromCache(this.imageRequestKey)) {
			List<ImageTargetSize> smallerSizes = this.sizeCalculator.getSmallerSizes(this.requestInfo.targetSize);
			Iterator sizeIterator = smallerSizes.iterator();

			while (sizeIterator.hasNext()) {
				ImageTargetSize size = (ImageTargetSize) sizeIterator.next();
				ImageRequest request = ImageRequest.fromUri(this.requestInfo.buildUrl(size));
				// Sizes whose URL gives no request are skipped.
				if (request != null && this.fetchFromCacheAndSet(request, false)) {
					break;
				}
			}
		}

	}

	private void fetchFromNetworkOrStore() {
		synchronized (this.dataSources) {
			if (this.isClosed()) {
				return;
			}

			DataSource<CloseableReference<CloseableImage>> dataSource = Pipelines.getImagePipeline().fetchDecodedImage(this.imageRequestKey);
			this.dataSources.add(dataSource);
			// The no-argument subscriber stores results as final without caching and ignores
			// failures.
			dataSource.subscribe(new BitmapSubscriber(), THREAD_POOL_EXECUTOR);
		}

	}

	/**
	 * The first larger cached size is decoded and cropped to the target by
	 * SquareCropTransformation. Its subscriber gets the exact request key, so the result is cached
	 * as the target-size image and stored as final.
	 */
	private boolean fetchFromDiskCache() {
		List<ImageTargetSize> largerSizes = this.sizeCalculator.getLargerSizes(this.requestInfo.targetSize);
		Iterator sizeIterator = largerSizes.iterator();

		ImageRequest request;
		do {
			do {
				if (!sizeIterator.hasNext()) {
					return false;
				}

				ImageTargetSize size = (ImageTargetSize) sizeIterator.next();
				request = ImageRequest.fromUri(this.requestInfo.buildUrl(size));
			} while (request == null);
		} while (!isInCache(request));

		synchronized (this.dataSources) {
			if (this.isClosed()) {
				// Returning true when closed stops the fallback chain.
				return true;
			}

			ImagePipeline imagePipeline = Pipelines.getImagePipeline();
			ImageRequestBuilder builder = ImageRequestBuilder.fromRequest(request);
			builder.setPostprocessor(new SquareCropTransformation(this.requestInfo.targetSize.width, this.requestInfo.targetSize.height));
			DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(builder.build());
			this.dataSources.add(dataSource);
			dataSource.subscribe(new BitmapSubscriber(this.imageRequestKey), THREAD_POOL_EXECUTOR);
			return true;
		}
	}

	/**
	 * The first cached smaller size is fetched as an intermediate result through the byte-marker
	 * subscriber.
	 */
	private boolean fetchFromMemoryCache() {
		List<ImageTargetSize> smallerSizes = this.sizeCalculator.getSmallerSizes(this.requestInfo.targetSize);
		Iterator sizeIterator = smallerSizes.iterator();

		while (true) {
			ImageRequest request;
			do {
				if (!sizeIterator.hasNext()) {
					return false;
				}

				ImageTargetSize size = (ImageTargetSize) sizeIterator.next();
				request = ImageRequest.fromUri(this.requestInfo.buildUrl(size));
			} while (request == null);

			if (isInCache(request)) {
				synchronized (this.dataSources) {
					if (this.isClosed()) {
						return true;
					}

					DataSource<CloseableReference<CloseableImage>> dataSource = Pipelines.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.fromRequest(request).build());
					this.dataSources.add(dataSource);
					dataSource.subscribe(new BitmapSubscriber((byte) 0), THREAD_POOL_EXECUTOR);
				}

				// A smaller image is only an intermediate result, so loading goes on.
				return false;
			}
		}
	}

	/**
	 * Returns false when the main file cache cannot serve the request, letting subscribe fall back
	 * to the pipeline fetch.
	 */
	private boolean fetchFromLocalSource() {
		synchronized (this.dataSources) {
			if (this.isClosed()) {
				return true;
			}

			// The listener runs on failure, and fetchFromNetworkOrStore takes this lock again on
			// the callback thread.
			DataSource<CloseableReference<CloseableImage>> dataSource = this.submitFetch(this.mainFileCache, this.requestInfo, this.imageRequestKey, () -> fetchFromNetworkOrStore());
			boolean result = true;
			if (dataSource == null) {
				result = false;
			} else {
				this.dataSources.add(dataSource);
			}

			return result;
		}
	}

	@Override
	public final boolean close() {
		synchronized (this.dataSources) {
			Iterator dataSourceIterator = this.dataSources.iterator();

			while (dataSourceIterator.hasNext()) {
				DataSource<CloseableReference<CloseableImage>> dataSource = (DataSource) dataSourceIterator.next();
				if (!dataSource.isClosed()) {
					dataSource.close();
				}
			}

			return super.close();
		}
	}
}
