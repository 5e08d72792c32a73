/*
 * Static helpers over packed ARGB ints: alpha compositing, sRGB-to-luminance conversion, alpha
 * replacement and an even two-color mix. blend computes the composite alpha once and passes it to
 * blendChannel for each of the three color channels. getLuminance keeps a per-thread three-element
 * buffer for its XYZ values.
 */
package unnamed;

import android.graphics.Color;

public final class ColorMath {
    /**
     * One XYZ scratch array per thread, created lazily in getLuminance, so concurrent callers
     * never write into the same array.
     */
    private static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();
    // Composites the color "from" over the color "to", taking both alphas into account.
    public static int blend(final int from, final int to) {
        final int baseAlpha = Color.alpha(to);
        final int layerAlpha = Color.alpha(from);
        // Composite alpha is 255 minus the product of both transparencies; e.g. base 128 and layer
        // 128 give 255 - 127*127/255 = 255 - 63 = 192.
        final int outA = 0xFF - (0xFF - baseAlpha) * (0xFF - layerAlpha) / 0xFF;
        final int outR = blendChannel(Color.red(from), layerAlpha, Color.red(to), baseAlpha, outA);
        final int outG = blendChannel(Color.green(from), layerAlpha, Color.green(to), baseAlpha, outA);
        final int outB = blendChannel(Color.blue(from), layerAlpha, Color.blue(to), baseAlpha, outA);
        return Color.argb(outA, outR, outG, outB);
    }

    private static int blendChannel(final int layer, final int rA, final int base, final int dA,
                                    final int outA) {
        // When both inputs are fully transparent, outA is 0 and returning 0 avoids a division by
        // zero.
        if (outA == 0) {
            return 0;
        }
        // The layer is weighted by its own alpha, the base by its alpha times the layer's
        // remaining transparency, and both are divided by outA; the 0xFF in the divisor scales
        // back the base term's two alpha factors.
        return (layer * 0xFF * rA + base * dA * (0xFF - rA)) / (outA * 0xFF);
    }
    // Relative luminance (the Y component of CIE XYZ) scaled to 0..1.
    public static double getLuminance(int color) {
        double r,g,b;
        double[] var;

        var = xyzBuffer.get();
        if ( var == null) {
            var = new double[3];
            xyzBuffer.set(var);
        }
        r = Color.red(color);
        g = Color.green(color);
        b = Color.blue(color);

        if (var.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        r /= 255.0;
        // sRGB gamma expansion: values below 0.04045 are scaled linearly, the rest use the 2.4
        // power curve.
        r = r < 0.04045 ? r / 12.92 : Math.pow( (r + 0.055)/(1.055), 2.4);
        g /= 255.0;
        g = g < 0.04045 ? g / 12.92 : Math.pow( (g + 0.055)/(1.055), 2.4);
        b /= 255.0;
        b = b < 0.04045 ? b / 12.92 : Math.pow( (b + 0.055)/(1.055), 2.4);

        var[0] = 100*(r * 0.4124 + g * 0.3576 + b * 0.1805);
        var[1] = 100*(r * 0.2126 + g * 0.7152 + b * 0.0722);
        var[2] = 100*(r * 0.0193 + g * 0.1192 + b * 0.9505);

        // Y was scaled by 100, so dividing back gives 0..1; pure white gives 0.2126 + 0.7152 +
        // 0.0722 = 1.0.
        return var[1] / 100;
    }
    public static int withAlpha(final int color, int alpha) {
        if (alpha < 0 || alpha > 0xFF) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Clears the top byte and ORs in the new alpha; e.g. 0x80112233 with alpha 0xFF becomes
        // 0xFF112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
    public static int mixColors(int color1, int color2) {
        final float ratio = 0.5f;
        // Each channel is the average truncated to int; e.g. red 255 and 0 gives 127.
        return Color.argb(
                (int) (Color.alpha(color1) * ratio + Color.alpha(color2) * (1 - ratio)),
                (int) (Color.red(color1) * ratio + Color.red(color2) * (1 - ratio)),
                (int) (Color.green(color1) * ratio + Color.green(color2) * (1 - ratio)),
                (int) (Color.blue(color1) * ratio + Color.blue(color2) * (1 - ratio)));
    }
}
