/*
 * Builds a square collage bitmap: rounded image tiles in a grid tilted by 15 degrees, over a
 * diagonal two-color gradient. transformItems removes duplicate URLs and calls layoutTiles, which
 * stores the tile rectangles and trims the images to the tile count. produceResult then draws
 * those rectangles, so it relies on transformItems having run first. Fewer than three distinct
 * images leads to failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableBitmap;

public final class RecommendationCollage extends AbstractMultiImageDataSource {

    /**
     * Gradient end colors: the first is used at the bottom-left corner, the second at the
     * top-right.
     */
    public enum ColorScheme {
        RED_ORANGE(0xFFFF0065, 0xFFFFC200),
        GREED_RED(0xFF039B2A, 0xFFFF3700);

        public final int colorLeftBottom;
        public final int colorTopRight;

        private ColorScheme(final int colorLeftBottom, final int colorTopRight) {
            this.colorLeftBottom = colorLeftBottom;
            this.colorTopRight = colorTopRight;
        }
    }

    private final ColorScheme colorScheme;

    public RecommendationCollage(final int width, final int height, final List<ImageObject> images, final Context context,
                                 final ThumbnailSizes thumbnailSizes, final ColorScheme colorScheme) {
        super(width, height, images, context, thumbnailSizes);
        this.colorScheme = colorScheme;
        // items is the base class's list. Fewer than three fails the source at construction.
        if (items.size() < 3) {
            setFailure(new IllegalArgumentException("Not enough images"));
        }
    }

    /**
     * Written by layoutTiles and read by produceResult, which may run on a different thread.
     */
    private volatile List<RectF> rects;

    private List<ImageObject> layoutTiles(List<ImageObject> items) {
        final int TILE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.tile_size);
        final int TILE_GAP = context.getResources().getDimensionPixelOffset(R.dimen.tile_gap);

        final RectF screen = new RectF(0.f, 0.f, width, height);
        final float centerY = screen.centerY();

        final Matrix matrix = new Matrix();
        // The screen's corners are rotated by -15 degrees while tiles stay axis-aligned. Drawing
        // later with the canvas rotated by +15 degrees undoes this, so a tile counts as visible
        // exactly when it overlaps the screen after drawing.
        matrix.setRotate(-15.f, screen.centerX(), screen.centerY());
        final float[] coords = {
                0, 0,
                width, 0,
                width, height,
                0, height
        };
        matrix.mapPoints(coords);
        final Quadrilateral screenQuad = new Quadrilateral(coords);

        List<RectF> allRects = new ArrayList<>(32);

        // Rows grow upward from half a gap above the center line. Each row starts with a tile
        // whose right edge is a quarter tile in, so its left edge sits three quarters of a tile
        // off-screen.
        float top = centerY - TILE_GAP / 2.f;
        float left = TILE_SIZE / 4.f;
        float right = left;

        final Quadrilateral tileQuad = new Quadrilateral();

        RectF rect = new RectF(right - TILE_SIZE, top - TILE_SIZE, right, top);
        boolean wasIntersecting = false;
        boolean checkNext = true;
        // Rows are added until one row has no tile overlapping the rotated screen.
        while (checkNext) {
            tileQuad.set(rect);
            if (ShapeOverlapChecker.intersects(screenQuad, tileQuad)) {
                wasIntersecting = true;
                allRects.add(rect);
            }
            right += TILE_GAP + TILE_SIZE;
            // A row ends once a tile's left edge passes the screen's right edge. With tile 64, gap
            // 8 and width 256, the left edges are -48, 24, 96, 168 and 240, then 312 ends the row.
            if (right - TILE_SIZE > screen.right) {
                top -= TILE_GAP + TILE_SIZE;
                right = left;
                // The first row is always tried. Each later row runs only if the previous one had
                // an overlapping tile.
                checkNext = wasIntersecting;
                wasIntersecting = false;
            }
            rect = new RectF(right - TILE_SIZE, top - TILE_SIZE, right, top);
        }
        // Same scan downward, starting half a gap below the center line, so the two halves are
        // split by one gap.
        top = centerY + TILE_GAP / 2.f;
        right = left;
        rect = new RectF(right - TILE_SIZE, top, right, top + TILE_SIZE);
        checkNext = true;
        wasIntersecting = false;
        while (checkNext) {
            tileQuad.set(rect);
            if (ShapeOverlapChecker.intersects(screenQuad, tileQuad)) {
                wasIntersecting = true;
                allRects.add(rect);
            }
            right += TILE_GAP + TILE_SIZE;
            if (right - TILE_SIZE > screen.right) {
                top += TILE_GAP + TILE_SIZE;
                right = left;
                checkNext = wasIntersecting;
                wasIntersecting = false;
            }
            rect = new RectF(right - TILE_SIZE, top, right, top + TILE_SIZE);
        }
        this.rects = allRects;
        // If there are more images than tiles, the extra images are dropped. If there are more
        // tiles than images, produceResult reuses images.
        return items.subList(0, Math.min(items.size(), allRects.size()));
    }

    @Override
    protected List<ImageObject> transformItems(List<ImageObject> items) {
        // Duplicate URLs are removed before the three-image minimum is checked. An empty list is
        // returned below that minimum.
        RemoveDuplicatesUrlWrapperIterable iterable = new RemoveDuplicatesUrlWrapperIterable(items);
        items = new ArrayList<>(iterable);
        if (items.size() < 3) {
            return Collections.emptyList();
        }
        return layoutTiles(items);
    }

    @Override
    protected int getHeightForLayout() {
        return context.getResources().getDimensionPixelSize(R.dimen.dimen_256dp);
    }

    @Override
    protected int getWidthForLayout() {
        return context.getResources().getDimensionPixelSize(R.dimen.dimen_256dp);
    }

    @Override
    protected void produceResult(List<CloseableReference<CloseableImage>> results) {
        CloseableReference<Bitmap> finalResultBitmapRef = null;
        CloseableReference<CloseableImage> finalResult = null;
        try {
            if (results.size() < 3) {
                throw new IllegalArgumentException("Not enough images");
            }
            final float radius = context.getResources().getDimension(R.dimen.corner_radius);

            finalResultBitmapRef = Pools.get().getBitmapPool().allocate(width, height, Bitmap.Config.ARGB_8888);
            Bitmap bitmap = finalResultBitmapRef.get();
            final Canvas canvas = new Canvas(bitmap);

            // Starts from a fully transparent bitmap, so later blending sees only the drawn tiles.
            canvas.drawARGB(0, 0, 0, 0);

            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFF000000);

            final Paint paintAlpha = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintAlpha.setColor(0xFF000000);
            // Alpha 51 of 255 makes the images faint. SRC_IN keeps them only where the opaque
            // rounded rectangle was just drawn, which gives each image rounded corners.
            paintAlpha.setAlpha(51);
            paintAlpha.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            final Rect srcRect = new Rect();
            final RectF dstRect = new RectF();
            canvas.save();
            // Rotation is about the center, matching the -15 degrees used in layoutTiles.
            canvas.rotate(15.f, canvas.getWidth() / 2.f, canvas.getHeight() / 2.f);
            int i = 0;
            for (RectF rect : rects) {
                // Images repeat in order when there are more tiles than results, for example tile
                // 4 of 3 images uses image 1.
                CloseableReference<CloseableImage> imageRef = results.get(i % results.size());
                if (!imageRef.isValid()) {
                    throw new IllegalArgumentException("Bitmap is already closed");
                }
                final Bitmap bm = ((CloseableBitmap) imageRef.get()).getUnderlyingBitmap();
                srcRect.set(0, 0, bm.getWidth(), bm.getHeight());
                canvas.drawRoundRect(rect, radius, radius, paint);
                // destination is one pixel larger than the tile on each side
                dstRect.set(rect.left - 1.f, rect.top - 1.f, rect.right + 1.f, rect.bottom + 1.f);
                canvas.drawBitmap(bm, srcRect, dstRect, paintAlpha);
                i++;
            }
            canvas.restore();

            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            Shader shader = new LinearGradient(0.f, canvas.getHeight(), canvas.getWidth(), 0.f,
                    colorScheme.colorLeftBottom, colorScheme.colorTopRight, Shader.TileMode.MIRROR);
            paint2.setShader(shader);
            // DST_OVER draws the gradient behind the tiles, filling only the space around them.
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint2);

            finalResult = CloseableReference.of(new CloseableStaticBitmap(finalResultBitmapRef, QualityInfoConstants.FULL_QUALITY));
            // The cached reference returned by cacheResult replaces the local one before it is set
            // as the result.
            finalResult = cacheResult(cacheKey, finalResult);
            setResult(finalResult, true);
        } catch (Exception e) {
            setFailure(e);
        } finally {
            // The local references and all input results are closed on both success and failure.
            CloseableReference.closeSafely(finalResultBitmapRef);
            CloseableReference.closeSafely(finalResult);
            closeAllResults(results);
        }
    }

    @Override
    protected String getUriPrefix() {
        return "recommendation://";
    }

    @Override
    protected boolean tryLoadFromCache() {
        // Always false, so this collage is drawn again rather than loaded from cache at this step.
        return false;
    }
}
