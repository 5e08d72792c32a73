// Stands in for a rounded-corners postprocessor for Fresco: the bitmap is drawn inside a rounded rectangle.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RoundedCornersPostprocessor extends all {
    private final float cornerRadius;

    public RoundedCornersPostprocessor(Context context, float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void b(Bitmap destination, Bitmap source) {
        Canvas canvas = new Canvas(destination);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, destination.getWidth(), destination.getHeight()), cornerRadius, cornerRadius, paint);
    }
}
