// Stands in for the support library's DiffUtil (android.support.v7.util.DiffUtil) and its nested types under their shrunk names.
package unnamed;

import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;

/**
 * Unlike the library's ItemCallback, c makes areItemsTheSame and areContentsTheSame final,
 * forwarding to g and h.
 */
public final class mw {

    private mw() {
    }

    /** calculateDiff */
    public static b a(final DiffUtil.Callback callback) {
        return new b(DiffUtil.calculateDiff(callback));
    }

    /** DiffUtil.DiffResult */
    public static final class b {
        private final DiffUtil.DiffResult result;

        b(final DiffUtil.DiffResult result) {
            this.result = result;
        }

        /** dispatchUpdatesTo */
        public void a(final ListUpdateCallback callback) {
            result.dispatchUpdatesTo(callback);
        }
    }

    /** DiffUtil.ItemCallback: g = areItemsTheSame, h = areContentsTheSame. */
    public abstract static class c<T> extends DiffUtil.ItemCallback<T> {

        public abstract boolean g(T oldItem, T newItem);

        public abstract boolean h(T oldItem, T newItem);

        @Override
        public final boolean areItemsTheSame(final T oldItem, final T newItem) {
            return g(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(final T oldItem, final T newItem) {
            return h(oldItem, newItem);
        }
    }
}
