/*
 * Decides whether two four-vertex polygons overlap by the separating axis test. Each edge normal
 * of both shapes is an axis, and both shapes are projected onto it. Any axis where the two
 * intervals do not meet proves there is no overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SAT algorithm
 */
public final class ShapeOverlapChecker {

    public static boolean intersects(Polygon a, Polygon b) {
        List<Vector2> aNormals = a.getNormals();
        List<Vector2> bNormals = b.getNormals();
        List<Vector2> axes = new ArrayList<>(aNormals);
        axes.addAll(bNormals);
        for (Vector2 axis : axes) {
            Projection projectionA = projectOnAxis(a, axis);
            Projection projectionB = projectOnAxis(b, axis);
            // For example, intervals [0,5] and [6,9] do not meet, so the shapes are apart.
            // Touching intervals such as [0,5] and [5,9] count as overlap.
            if (projectionB.max < projectionA.min || projectionA.max < projectionB.min) {
                //axis found, no intersection
                return false;
            }
        }
        return true;
    }

    private static Projection projectOnAxis(Polygon polygon, Vector2 axis) {
        double min = axis.dot(polygon.getVertex(0));
        double max = min;
        // Reads exactly vertices 0 to 3, so every polygon passed in must have four vertices.
        for (int j = 1; j < 4; j++) {
            double p = axis.dot(polygon.getVertex(j));
            if (p < min) {
                min = p;
            } else if (p > max) {
                max = p;
            }
        }
        return new Projection(min, max);
    }
}
