/*
 * Blends two colours, given as boxed packed ARGB ints, for Android property animation and returns
 * the result as a boxed int.
 */
package unnamed;

import android.animation.TypeEvaluator;

// Interpolates each ARGB channel of two packed colours separately.
public final class ArgbEvaluator implements TypeEvaluator {
   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      int startInt = (Integer)startValue;
      int startA = startInt >> 24 & 255;
      int startR = startInt >> 16 & 255;
      int startG = startInt >> 8 & 255;
      int startB = startInt & 255;
      int endInt = (Integer)endValue;
      int endR = endInt >> 16 & 255;
      int endB = endInt & 255;
      // Each channel is start + (int)(fraction * (end - start)), and the cast truncates toward
      // zero: alpha 0 to 255 at fraction 0.5 gives 0 + (int)127.5 = 127. The sum is shifted
      // afterwards because + binds tighter than <<.
      return startA + (int)(fraction * (float)((endInt >> 24 & 255) - startA)) << 24
            | startR + (int)(fraction * (float)(endR - startR)) << 16
            | startG + (int)(fraction * (float)((endInt >> 8 & 255) - startG)) << 8
            | startB + (int)(fraction * (float)(endB - startB));
   }
}
