/*
 * Mutable 2D vector with a dot product, plus two cached derived vectors that Quadrilateral uses
 * when it computes normals.
 */
package unnamed;

public final class Vector2 {
    Vector2 perpendicular;

    Vector2 normalized;

    public double x;
    public double y;

    public Vector2(double x, double y) {
        set(x, y);
    }

    public void set(final double x, final double y) {
        this.x = x;
        this.y = y;
        // Changing coordinates discards both cached vectors, so they never describe old values.
        perpendicular = null;
        normalized = null;
    }

    public double dot(final Vector2 v) {
        return x * v.x + y * v.y;
    }
}
