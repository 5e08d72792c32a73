package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Four collections, all final and created eagerly, so none is ever null.
 */
final class ex {

    final je<View, TransitionValues> yn = new je<>();
    final SparseArray<View> yo = new SparseArray<>();
    final LongSparseMap<View> yp = new LongSparseMap<>();
    final je<String, View> yq = new je<>();
}
