/*
 * Builds one composite image of fixed size from a list of items. The constructor checks the size
 * and builds a key from the item hash codes. It then reuses a finished composite from the factory
 * pipeline's memory cache if one exists. On first subscribe, startLoading runs on the pool and
 * first tries to rescale a cached composite of a larger size. Failing that, it creates one child
 * data source per item with images and subscribes to each on the serial executor. Once every child
 * has finished, collectFinishedResults passes the valid images to the subclass's produceResult.
 * The dataSources list is the lock that orders additions, collection and close.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableBitmap;

public abstract class AbstractMultiImageDataSource extends AbstractBitmapDataSource {
	protected final Context context;
	protected final ThumbnailSizes sizeCalculator;
	protected final MultipleImageCacheKey cacheKey;
	protected final List<ImageObject> items;
	/**
	 * Guarded by synchronizing on the list itself; close uses the same lock.
	 */
	protected final List<DataSource<CloseableReference<CloseableImage>>> dataSources = new ArrayList();
	protected final int width;
	protected final int height;

	public AbstractMultiImageDataSource(int width, int height, List<ImageObject> imageUrls, Context context, ThumbnailSizes sizeCalculator) {
		if (width <= 0) {
			throw new IllegalArgumentException("Width is 0 or less");
		} else if (height <= 0) {
			throw new IllegalArgumentException("Height is 0 or less");
		} else {
			this.width = width;
			this.height = height;
			this.context = context;
			this.sizeCalculator = sizeCalculator;
			// The hook runs before the key is built, so the key reflects the transformed list.
			this.items = this.transformItems(imageUrls);
			List<Integer> objectHashKeys = new ArrayList(this.items.size());

			for(ImageObject object : this.items) {
				// Key equality depends on each ImageObject's hashCode and on the list order.
				objectHashKeys.add(object.hashCode());
			}

			this.cacheKey = new MultipleImageCacheKey(this.getUriPrefix(), objectHashKeys, this.width, this.height);
			if (this.items.isEmpty()) {
				// Marks the source scheduled so that subscribe never starts loading an empty list
				// before it fails.
				tryMarkScheduled();
				setFailure(new IllegalArgumentException("List is empty"));
			} else {
				CloseableReference<CloseableImage> artwork = Pipelines.getFactoryPipeline().getBitmapMemoryCache().get(this.cacheKey);
				// An exact-size composite hit becomes the final result, which makes the source
				// finished so that subscribe skips loading.
				if (CloseableReference.isValid(artwork)) {
					setResultRef(artwork, true);
				}

				CloseableReference.closeSafely(artwork);
			}
		}
	}

	protected List<ImageObject> transformItems(List<ImageObject> items) {
		return items;
	}

	/**
	 * Called from child callbacks whenever every child has finished. It gets the valid images,
	 * each taken from a child's getResult, and is responsible for closing them.
	 */
	protected abstract void produceResult(List<CloseableReference<CloseableImage>> results);

	/**
	 * Size requested for each item's fetch; it defaults to the output size.
	 */
	protected int getWidthForLayout() {
		return this.width;
	}

	protected int getHeightForLayout() {
		return this.height;
	}

	@Override
	public final void subscribe(DataSubscriber<CloseableReference<CloseableImage>> subscriber, Executor executor) {
		super.subscribe(subscriber, executor);
		// The subscriber is registered first. Loading then starts on the pool only for the first
		// subscribe on an unfinished source.
		if (this.tryMarkScheduled()) {
			THREAD_POOL_EXECUTOR.execute(this::startLoading);
		}
	}

	protected final void startLoading() {
		// A cached composite of a larger size wins; otherwise each item is fetched separately.
		if (!this.tryLoadFromCache()) {
			Iterator itemIterator = this.items.iterator();

			while(true) {
				while(true) {
					while(itemIterator.hasNext()) {
						ImageObject item = (ImageObject)itemIterator.next();
						// Items without images are skipped, so dataSources can be shorter than
						// items.
						if (item.hasImages()) {
							DataSource<CloseableReference<CloseableImage>> dataSource = new DataSourceSupplier(new ImageRequestData(new BaseHasImageObject(item), new ImageTargetSize(this.getWidthForLayout(), this.getHeightForLayout())), this.context).createDataSource();
							synchronized(this.dataSources) {
								// If close ran meanwhile, it already closed the listed children,
								// so the new child is closed here and loading stops.
								if (this.isClosed()) {
									dataSource.close();
									return;
								}

								this.dataSources.add(dataSource);
							}
						}
					}

					// Subscribing happens under the lock after all children are listed. Callbacks
					// also take this lock in collectFinishedResults, so none of them can see a
					// partial list as all finished.
					synchronized(this.dataSources) {
						if (this.isClosed()) {
							return;
						}

						// Every item lacked images, so there is nothing to combine.
						if (this.dataSources.isEmpty()) {
							setFailure(new IllegalArgumentException("No item has images"));
							return;
						}

						for(DataSource<CloseableReference<CloseableImage>> source : this.dataSources) {
							AbstractDataSourceSubscriber<CloseableReference<CloseableImage>> dataSourceSubscriber = new AbstractDataSourceSubscriber<CloseableReference<CloseableImage>>() {
								@Override
								protected final void processResult(DataSource<CloseableReference<CloseableImage>> dataSource) {
									onSingleImageReady();
								}

								@Override
								protected final void process() {
									onSingleImageReady();
								}
							};
							source.subscribe(dataSourceSubscriber, serialExecutor);
						}
					}

					return;
				}
			}
		}
	}

	protected boolean tryLoadFromCache() {
		// Walks the sizes from getLargerSizes in their given order. The first valid composite
		// found in the factory memory cache is redrawn at this source's size, cached under this
		// source's key and stored as final. For example, a request for 100x100 with a cached
		// 200x200 composite is scaled down to 100x100 over white.
		Iterator sizeIterator = this.sizeCalculator.getLargerSizes(new ImageTargetSize(this.width, this.height)).iterator();

		while(true) {
			while(sizeIterator.hasNext()) {
				ImageTargetSize size = (ImageTargetSize)sizeIterator.next();
				// Same prefix and item hashes as this source's key, with another size.
				MultipleImageCacheKey key = new MultipleImageCacheKey(this.cacheKey.imageUriBase, this.cacheKey.imageObjectHashKeys, size.width, size.height);
				CloseableReference<CloseableImage> artwork = Pipelines.getFactoryPipeline().getBitmapMemoryCache().get(key);
				if (CloseableReference.isValid(artwork)) {
					CloseableReference<Bitmap> allocatedResult = null;
					CloseableReference<CloseableImage> image = null;

					try {
						allocatedResult = Pools.get().getBitmapPool().allocate(this.width, this.height, Bitmap.Config.RGB_565);
						Bitmap originalBitmap = ((CloseableBitmap)artwork.get()).getUnderlyingBitmap();
						Bitmap allocatedBitmap = allocatedResult.get();
						Canvas canvas = new Canvas(allocatedBitmap);
						// -1 is the color int for opaque white.
						canvas.drawColor(-1);
						// The whole cached bitmap is stretched to fill the whole target, so a
						// different aspect ratio would distort it.
						canvas.drawBitmap(originalBitmap,
								new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight()),
								new Rect(0, 0, allocatedBitmap.getWidth(), allocatedBitmap.getHeight()), null);
						image = CloseableReference.of(new CloseableStaticBitmap(allocatedResult, QualityInfoConstants.FULL_QUALITY));
						image = cacheResult(this.cacheKey, image);
						setResultRef(image, true);
					} catch (Exception e) {
						// Any exception fails the whole source.
						setFailure(e);
						return false;
					} finally {
						// All three local references are released here; the stored result is a
						// separate clone.
						CloseableReference.closeSafely(allocatedResult);
						CloseableReference.closeSafely(artwork);
						CloseableReference.closeSafely(image);
					}

					return true;
				}
			}

			return false;
		}
	}

	protected final void onSingleImageReady() {
		// Null means some child is still running or the source is closed.
		List<CloseableReference<CloseableImage>> results = collectFinishedResults();
		if (results != null) {
			this.produceResult(results);
		}

	}

	/**
	 * Under the list lock, returns null if the source is closed or any child is unfinished.
	 * Otherwise it keeps only valid results, so four children with one failure yield a list of
	 * three.
	 */
	private List<CloseableReference<CloseableImage>> collectFinishedResults() {
		List result;
		synchronized(this.dataSources) {
			if (this.isClosed()) {
				return null;
			}

			for(DataSource<CloseableReference<CloseableImage>> dataSource : this.dataSources) {
				if (!dataSource.isFinished()) {
					return null;
				}
			}

			List<CloseableReference<CloseableImage>> fetchedImages = new ArrayList(this.dataSources.size());

			for(DataSource<CloseableReference<CloseableImage>> dataSource : this.dataSources) {
				CloseableReference<CloseableImage> image = dataSource.getResult();
				if (CloseableReference.isValid(image)) {
					fetchedImages.add(image);
				}
			}

			result = fetchedImages;
		}

		return result;
	}

	@Override
	public final boolean close() {
		// Children are closed under the same lock startLoading uses, so none can be added after
		// this point without being closed there.
		synchronized(this.dataSources) {
			for(DataSource<CloseableReference<CloseableImage>> dataSource : this.dataSources) {
				if (!dataSource.isClosed()) {
					dataSource.close();
				}
			}

			return super.close();
		}
	}

	protected static void closeAllResults(List<CloseableReference<CloseableImage>> images) {
		for(CloseableReference<CloseableImage> image : images) {
			CloseableReference.closeSafely(image);
		}

	}

	/**
	 * Prefix that starts the cache key string and tells composite kinds apart in it.
	 */
	protected abstract String getUriPrefix();
}
