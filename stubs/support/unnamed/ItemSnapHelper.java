// Stands in for the support library's LinearSnapHelper (android.support.v7.widget.LinearSnapHelper) under a readable name.
package unnamed;

public class ItemSnapHelper extends android.support.v7.widget.LinearSnapHelper {
}
