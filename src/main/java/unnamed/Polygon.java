/*
 * Shape contract used by ShapeOverlapChecker: edge normals serve as separating axes, and vertices
 * are read by index 0 to 3.
 */
package unnamed;

import java.util.List;

public interface Polygon {
    List<Vector2> getNormals();

    Vector2 getVertex(int i);
}
