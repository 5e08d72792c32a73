/*
 * Extends all: a allocates the output bitmap from the factory, and b crops the source and draws it
 * into that bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;

/**
 * Crops the source bitmap to a centered square and draws it into a bitmap of the selected
 * dimensions.
 */
public final class SquareCropTransformation extends all {

  private final int width;
  private final int height;

  public SquareCropTransformation(int width, int height) {
    this.width = width;
    this.height = height;
  }


  // Here we create the output bitmap based on bitmap pool and call transform
  @Override public final CloseableReference<Bitmap> a(Bitmap source, PlatformBitmapFactory pool) {
    Bitmap.Config destinationConfig = source.getConfig();
    if (destinationConfig == null) {
      // A source without a config uses aUt for the destination.
      destinationConfig = aUt;
    }

    final CloseableReference<Bitmap> destination = pool.createBitmap(width, height, destinationConfig);
    // The destination reference is closed in finally, so the caller holds only the clone, and the
    // bitmap is released if b throws.
    try {
      b(destination.get(), source);
      return CloseableReference.cloneOrNull(destination);
    } finally {
      CloseableReference.closeSafely(destination);
    }
  }

  @Override public final void b(Bitmap destination, Bitmap source) {
    final Canvas canvas = new Canvas(destination);
    final Rect srcRect = new Rect();
    // The whole destination is the target, so the square crop is stretched whenever width and
    // height differ.
    final Rect dstRect = new Rect(0, 0, destination.getWidth(), destination.getHeight());

    // Example: a 400x300 source gives left 200 - 150 = 50 and source rect (50, 0, 350, 300); a
    // 300x400 source gives top 50 and rect (0, 50, 300, 350).
    if (source.getWidth() >= source.getHeight()) {
      final int left = source.getWidth() / 2 - source.getHeight() / 2;
      srcRect.set(left, 0,
          left + source.getHeight(), source.getHeight());
    } else {
      final int top = source.getHeight() / 2 - source.getWidth() / 2;
      srcRect.set(0, top,
          source.getWidth(), top + source.getWidth());
    }

    canvas.drawBitmap(source, srcRect, dstRect, null);
  }
}
