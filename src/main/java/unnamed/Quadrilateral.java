/*
 * Four-corner polygon whose edge normals are derived from its corners, for overlap tests in
 * ShapeOverlapChecker. Corners are set from a rectangle or from eight coordinates. Both mark the
 * normals dirty, and getNormals recomputes them in place into the same four vectors.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class Quadrilateral implements Polygon {
    private final List<Vector2> corners = new ArrayList<>(4);

    private final List<Vector2> normals = new ArrayList<>(4);

    /**
     * False after the no-argument constructor, so the normals stay at zero until set or the
     * coordinate constructor is used.
     */
    private boolean dirty;

    public Quadrilateral() {
        for (int i = 0; i < 4; i++) {
            corners.add(new Vector2(0, 0));
            normals.add(new Vector2(0, 0));
        }
    }

    /**
     * Needs at least eight values, read as x,y pairs for corners 0 to 3.
     */
    public Quadrilateral(final float... coords) {
        this();
        corners.get(0).set(coords[0], coords[1]);
        corners.get(1).set(coords[2], coords[3]);
        corners.get(2).set(coords[4], coords[5]);
        corners.get(3).set(coords[6], coords[7]);
        dirty = true;
    }

    public void set(final RectF rect) {
        corners.get(0).set(rect.left, rect.top);
        corners.get(1).set(rect.right, rect.top);
        corners.get(2).set(rect.right, rect.bottom);
        corners.get(3).set(rect.left, rect.bottom);
        dirty = true;
    }

    @Override
    public List<Vector2> getNormals() {
        if (dirty) {
            for (int i = 0; i < 4; i++) {
                final Vector2 normal = normals.get(i);
                final Vector2 current = corners.get(i);
                // Wraps around, so the last edge runs from corner 3 back to corner 0.
                final int j = i + 1 == corners.size() ? 0 : i + 1;
                final Vector2 next = corners.get(j);
                // The edge vector is turned into (-y, x) and scaled to unit length. For example,
                // an edge from (0,0) to (10,0) gives (-10,0), then (-0,-10), then (0,-1).
                normal.set(current.x - next.x, current.y - next.y);
                if (normal.perpendicular == null) {
                    normal.perpendicular = new Vector2(normal.y * -1.0, normal.x);
                }
                final Vector2 perpendicular = normal.perpendicular;
                if (perpendicular.normalized == null) {
                    final double magnitude = Math.sqrt(perpendicular.x * perpendicular.x + perpendicular.y * perpendicular.y);
                    // A zero-length edge keeps a zero normal instead of dividing by zero.
                    final double divisor = magnitude == 0 ? 1 : magnitude;
                    perpendicular.normalized = new Vector2(perpendicular.x / divisor, perpendicular.y / divisor);
                }
                final Vector2 normalized = perpendicular.normalized;
                normal.set(normalized.x, normalized.y);
            }
        }
        // The same list and vectors are returned on every call, so later calls overwrite values a
        // caller may still hold.
        return normals;
    }

    @Override
    public Vector2 getVertex(int i) {
        return corners.get(i);
    }
}
