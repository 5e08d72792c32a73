// Stands in for Fresco's Postprocessor under its shrunk name: a() is process(Bitmap, PlatformBitmapFactory).
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.Postprocessor;

public interface aln extends Postprocessor {
    CloseableReference<Bitmap> a(Bitmap source, PlatformBitmapFactory bitmapFactory);
}
