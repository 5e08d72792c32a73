// Stands in for Fresco's CloseableStaticBitmap with the two-argument constructor the app calls (no rotation).
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.QualityInfo;

public class CloseableStaticBitmap extends com.facebook.imagepipeline.image.CloseableStaticBitmap {
    public CloseableStaticBitmap(CloseableReference<Bitmap> bitmapReference, QualityInfo qualityInfo) {
        super(bitmapReference, qualityInfo, 0);
    }
}
