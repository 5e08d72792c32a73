/*
 * Bounds an int to min..max, checking the lower bound first.
 */
package unnamed;

public final class MathUtils {

  public static int clamp(int value, int min, int max) {
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }
}
