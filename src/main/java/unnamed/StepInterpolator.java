/*
 * Stays at 0 until the fraction reaches 1, then jumps to 1; Float.compare also maps NaN to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class StepInterpolator implements Interpolator {
  @Override public final float getInterpolation(float input) {
    if (Float.compare(input, 1F) >= 0) {
      return 1F;
    } else {
      return 0F;
    }
  }
}
