/*
 * Base RecyclerView holder whose getString looks up string resources through the item view's
 * context, so subclasses need no separate Context.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public final String getString(int resourceId) {
        return this.itemView.getContext().getString(resourceId);
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
