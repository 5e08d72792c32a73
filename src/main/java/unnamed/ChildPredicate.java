/*
 * Decides, for each child view, whether a PredicateItemDecoration draws on it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ChildPredicate {

  boolean shouldDecorate(RecyclerView recyclerView, View view);
}
