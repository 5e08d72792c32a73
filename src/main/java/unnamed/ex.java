/*
 * Holds four lookup tables of views: TransitionValues keyed by View, and Views keyed by int, by
 * long and by String.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import android.util.SparseArray;
import android.view.View;

final class ex {

    final ArrayMap<View, TransitionValues> yn = new ArrayMap<>();
    final SparseArray<View> yo = new SparseArray<>();
    final LongSparseMap<View> yp = new LongSparseMap<>();
    final ArrayMap<String, View> yq = new ArrayMap<>();
}
