// Stands in for Fresco's BasePostprocessor under its shrunk name: a()/b() are its two process methods, aUt its fallback config.
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

public abstract class all extends BasePostprocessor implements aln {
    public static final Bitmap.Config aUt = FALLBACK_BITMAP_CONFIGURATION;

    @Override
    public CloseableReference<Bitmap> a(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        return super.process(source, bitmapFactory);
    }

    /**
     * Made final so subclasses override a() and b() instead, unlike Fresco's overridable process
     * methods.
     */
    @Override
    public final CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        return a(source, bitmapFactory);
    }

    public void b(Bitmap destination, Bitmap source) {
        super.process(destination, source);
    }

    @Override
    public final void process(Bitmap destination, Bitmap source) {
        b(destination, source);
    }
}
