/*
 * Draws up to four item images into one RGB_565 bitmap. One image fills it; two sit side by side;
 * three put one on the left half and two stacked on the right. Four form a 2x2 grid. Each image is
 * center-cropped to its cell's aspect ratio. The collage is cached under the composite key and
 * stored as final, and the input images are closed in every case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableBitmap;

public final class CollageBitmapDataSource extends AbstractMultiImageDataSource {
	/**
	 * Cell rectangles as fractions of the output, at index n-1 for n images.
	 */
	private static final List<List<RectF>> LAYOUT_RECTS = new ArrayList(4);

	static {
		List<RectF> layout1 = new ArrayList(1);
		layout1.add(new RectF(0.0F, 0.0F, 1.0F, 1.0F));
		LAYOUT_RECTS.add(layout1);
		List<RectF> layout2 = new ArrayList(2);
		layout2.add(new RectF(0.0F, 0.0F, 0.5F, 1.0F));
		layout2.add(new RectF(0.5F, 0.0F, 1.0F, 1.0F));
		LAYOUT_RECTS.add(layout2);
		List<RectF> layout3 = new ArrayList(3);
		layout3.add(new RectF(0.0F, 0.0F, 0.5F, 1.0F));
		layout3.add(new RectF(0.5F, 0.0F, 1.0F, 0.5F));
		layout3.add(new RectF(0.5F, 0.5F, 1.0F, 1.0F));
		LAYOUT_RECTS.add(layout3);
		List<RectF> layout4 = new ArrayList(4);
		layout4.add(new RectF(0.0F, 0.0F, 0.5F, 0.5F));
		layout4.add(new RectF(0.5F, 0.0F, 1.0F, 0.5F));
		layout4.add(new RectF(0.0F, 0.5F, 0.5F, 1.0F));
		layout4.add(new RectF(0.5F, 0.5F, 1.0F, 1.0F));
		LAYOUT_RECTS.add(layout4);
	}

	public CollageBitmapDataSource(int width, int height, List<ImageObject> items, Context context, ThumbnailSizes sizeCalculator) {
		super(width, height, items, context, sizeCalculator);
	}

	@Override
	protected final void produceResult(List<CloseableReference<CloseableImage>> results) {
		CloseableReference<Bitmap> bitmap = null;
		CloseableReference<CloseableImage> resultImage = null;

		try {
			bitmap = Pools.get().getBitmapPool().allocate(this.width, this.height, Bitmap.Config.RGB_565);
			Bitmap result = bitmap.get();
			Canvas canvas = new Canvas(result);
			canvas.drawColor(-1);

			// Five or more images use the four-cell layout and the extras are ignored. An empty
			// list gives index -1, whose exception is caught and fails the source.
			List<RectF> layoutRects = LAYOUT_RECTS.get(Math.min(results.size(), LAYOUT_RECTS.size()) - 1);
			Rect sourceRect = new Rect();
			RectF destinationRect = new RectF();

			for (int i = 0; i < layoutRects.size(); i++) {
				CloseableReference<CloseableImage> artwork = results.get(i);
				// One closed input fails the whole collage through the catch below.
				if (!artwork.isValid()) {
					throw new IllegalArgumentException("Bitmap is already closed");
				}

				RectF layoutRect = layoutRects.get(i);

				CloseableBitmap bitmapArtwork = (CloseableBitmap) artwork.get();
				Bitmap artworkBitmap = bitmapArtwork.getUnderlyingBitmap();

				// Worked example: output 200x100 with two images gives cells of 100x100. A 300x150
				// source gives ratios 3 and 1.5, so scale is 1.5 and the crop is 150x150.
				// Centering moves it by 75 horizontally, giving source rect (75,0,225,150).
				RectF targetRect = new RectF(0.0F, 0.0F, this.width * layoutRect.width(), this.height * layoutRect.height());
				float srcRatio = artworkBitmap.getWidth() / targetRect.width();
				float bitmapRatio = artworkBitmap.getHeight() / targetRect.height();
				float scale = Math.min(srcRatio, bitmapRatio);

				targetRect.right *= scale;
				targetRect.bottom *= scale;
				targetRect.offset(artworkBitmap.getWidth() / 2.0F - targetRect.centerX(),
						artworkBitmap.getHeight() / 2.0F - targetRect.centerY());

				sourceRect.set(Math.round(targetRect.left), Math.round(targetRect.top), Math.round(targetRect.right),
						Math.round(targetRect.bottom));

				// Destination cell in output pixels.
				destinationRect.set(layoutRect.left * this.width, layoutRect.top * this.height, layoutRect.right * this.width,
						layoutRect.bottom * this.height);

				canvas.drawBitmap(artworkBitmap, sourceRect, destinationRect, null);
			}

			resultImage = CloseableReference.of(new CloseableStaticBitmap(bitmap, QualityInfoConstants.FULL_QUALITY));
			resultImage = cacheResult(this.cacheKey, resultImage);
			setResultRef(resultImage, true);
		} catch (Exception e) {
			setFailure(e);
		} finally {
			CloseableReference.closeSafely(bitmap);
			CloseableReference.closeSafely(resultImage);
			// Inputs are closed even on failure, as produceResult owns them.
			closeAllResults(results);
		}

	}

	@Override
	protected final String getUriPrefix() {
		return "collage://";
	}
}
