// Stands in for the support library's ListAdapter (android.support.v7.recyclerview.extensions.ListAdapter) under its shrunk name.
package unnamed;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class ms<T, VH extends RecyclerView.ViewHolder> extends RecyclerAdapter<T, VH> {

    protected ms(final DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** submitList */
    public void k(final List<T> list) {
        submitList(list);
    }
}
