// Stands in for the image cropper's view: shows a bitmap and crops it to the chosen rectangle.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private Rect cropRect;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        this.cropRect = bitmap != null ? new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()) : null;
    }

    /** The rectangle to crop, in bitmap pixels; it is kept inside the bitmap. */
    public void setCropRect(Rect rect) {
        if (bitmap != null && rect != null) {
            Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect chosen = new Rect(rect);
            cropRect = chosen.intersect(bounds) ? chosen : bounds;
        }
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /** The result of a crop: the saved image's uri or the error. */
    public static class a {
        public final Uri JQ;
        public final Exception dJO;

        public a(Uri uri, Exception error) {
            this.JQ = uri;
            this.dJO = error;
        }
    }

    /** How the cropped image is resized. */
    public enum i {
        NONE,
        RESIZE_EXACT
    }
}
