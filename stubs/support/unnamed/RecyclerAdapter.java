// Stands in for the support library's ListAdapter (android.support.v7.recyclerview.extensions.ListAdapter) under the readable name RecyclerAdapter.
package unnamed;

import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected RecyclerAdapter(final DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
