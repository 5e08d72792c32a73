// Stands in for the app's access to Fresco's bitmap factory: allocate() is createBitmap().
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;

public final class Pools {
    private static final Pools INSTANCE = new Pools();

    private Pools() {
    }

    public static Pools get() {
        return INSTANCE;
    }

    public BitmapPool getBitmapPool() {
        return new BitmapPool();
    }

    public static final class BitmapPool {
        /**
         * Bitmaps come from PlatformBitmapFactory.createBitmap, not from a Fresco bitmap pool.
         */
        public CloseableReference<Bitmap> allocate(int width, int height, Bitmap.Config config) {
            return Fresco.getImagePipelineFactory().getPlatformBitmapFactory().createBitmap(width, height, config);
        }
    }
}
