/*
 * Interval covered by a polygon projected onto one axis, compared by ShapeOverlapChecker to find a
 * gap.
 */
package unnamed;

public final class Projection {
    final double min, max;

    public Projection(double min, double max) {
        this.min = min;
        this.max = max;
    }
}
