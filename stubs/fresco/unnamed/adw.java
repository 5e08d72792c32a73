// Stands in for Fresco's BaseControllerListener under its shrunk name: a() on the final image, b() on failure.
package unnamed;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

public class adw extends BaseControllerListener<Object> {
    public void a(String id, Object imageInfo, Animatable animatable) {
    }

    public void b(String id, Throwable throwable) {
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        a(id, imageInfo, animatable);
    }

    @Override
    public final void onFailure(String id, Throwable throwable) {
        b(id, throwable);
    }
}
