/*
 * Binds a HasImageObject to a SimpleDraweeView by building a controller whose data comes from a
 * DataSourceSupplier over an ImageRequestData. All overloads end in the four-argument bind, and an
 * ImageViewTag stored on the view under R.id.image_view_tag records the last bound content so that
 * an identical rebind is skipped.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageBinder {

  public static void bind(SimpleDraweeView view, HasImageObject imageObject,
                          int width, int height) {
    bind(view, imageObject, width, height, null);
  }

  public static void bind(SimpleDraweeView view, HasImageObject imageObject,
                          int width, int height, ImageRequestOptions requestOptions) {
    bind(view, imageObject, new ImageTargetSize(width, height), requestOptions);
  }

  public static void bind(SimpleDraweeView view, HasImageObject imageObject) {
    // Only fixed layout sizes work: MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are all rejected.
    final int height = view.getLayoutParams().height;
    if (height <= 0) {
      throw new IllegalArgumentException("No height for view available!");
    }
    final int width = view.getLayoutParams().width;
    if (width <= 0) {
      throw new IllegalArgumentException("No width for view available!");
    }
    bind(view, imageObject, new ImageTargetSize(width, height), null);
  }

  public static void bind(final SimpleDraweeView view,
                          HasImageObject imageObject,
                          ImageTargetSize imageTargetSize,
                          ImageRequestOptions requestOptions) {
    // Null or invalid input clears both the image and the tag, so the next valid bind always
    // builds a new controller.
    if (imageObject == null || !imageObject.isValid()) {
      view.setImageURI((Uri) null);
      view.setTag(R.id.image_view_tag, null);
      return;
    }

    // Options are told apart only by their processor's class: two processors of the same class
    // give the same flag, and no options gives 0.
    final ImageViewTag newTag =
        new ImageViewTag(imageObject, requestOptions != null ? requestOptions.processor.getClass()
            .hashCode() : 0);
    final ImageViewTag existingTag = (ImageViewTag) view.getTag(R.id.image_view_tag);
    // An equal tag means the same content and processor class are already shown, so nothing is
    // rebuilt; the target size is not part of the tag.
    if (!newTag.equals(existingTag)) {
      final Action failureAction = null;
      final Action successAction = null;

      final ade builder = adc.nE();

      builder.a(view.getController());
      builder.aHi = new DataSourceSupplier(new ImageRequestData(imageObject,
              imageTargetSize, requestOptions), view.getContext());

      final adw controllerListener = new adw() {

        @Override public final void b(String id, Throwable throwable) {
          // Reset the tag so a later bind requests the image again
          view.setTag(R.id.image_view_tag, null);
          if (failureAction != null) {
            failureAction.WC();
          }
        }

        @Override public final void a(String id, Object imageInfo, Animatable animatable) {
          if (successAction != null) {
            successAction.WC();
          }
        }
      };

      builder.aIM = controllerListener;

      view.setController(builder.nY());
      // The tag is written only after the new controller is set on the view.
      view.setTag(R.id.image_view_tag, newTag);
    }
  }
}
