// Stands in for the support library's DiffUtil (android.support.v7.util.DiffUtil) and its callbacks under the readable name ListDiff.
package unnamed;

import android.support.v7.util.DiffUtil;

public final class ListDiff {

    private ListDiff() {
    }

    /** DiffUtil.Callback over two lists; sizes as getOldSize/getNewSize. */
    public abstract static class ListComparison extends DiffUtil.Callback {

        public abstract int getOldSize();

        public abstract int getNewSize();

        @Override
        public final int getOldListSize() {
            return getOldSize();
        }

        @Override
        public final int getNewListSize() {
            return getNewSize();
        }
    }

    /** DiffUtil.ItemCallback with areItemsSame/areContentsSame. */
    public abstract static class ItemComparator<T> extends DiffUtil.ItemCallback<T> {

        public abstract boolean areItemsSame(T oldItem, T newItem);

        public abstract boolean areContentsSame(T oldItem, T newItem);

        @Override
        public final boolean areItemsTheSame(final T oldItem, final T newItem) {
            return areItemsSame(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(final T oldItem, final T newItem) {
            return areContentsSame(oldItem, newItem);
        }
    }
}
