// Stands in for a blur postprocessor for Fresco: a box blur of the given radius over the decoded bitmap.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BlurFilter extends all {
    private final int radius;

    public BlurFilter(Context context, int radius) {
        this.radius = Math.max(0, radius);
    }

    @Override
    public void b(Bitmap destination, Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        if (radius > 0) {
            int[] pass = new int[pixels.length];
            blur(pixels, pass, width, height, 1, width);
            blur(pass, pixels, height, width, width, 1);
        }
        destination.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Averages each pixel with its neighbours along one direction: step is the distance between
     * neighbours, lineStep between lines.
     */
    private void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = from; k <= to; k++) {
                    int color = in[start + k * step];
                    a += color >>> 24;
                    r += (color >> 16) & 0xFF;
                    g += (color >> 8) & 0xFF;
                    b += color & 0xFF;
                }
                int count = to - from + 1;
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
            }
        }
    }
}
