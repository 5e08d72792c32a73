/*
 * Common ViewHolder base that the row classes extend, with a type parameter naming the item their
 * row binds.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RowViewHolder<T> extends RecyclerView.ViewHolder {

    public RowViewHolder(View view) {
        super(view);
    }
}
