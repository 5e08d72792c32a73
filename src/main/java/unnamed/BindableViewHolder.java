/*
 * Adds an overridable bind step for typed data to BaseViewHolder.
 */
package unnamed;

import android.view.View;

public abstract class BindableViewHolder<T> extends BaseViewHolder {

    /**
     * Does nothing by default, so subclasses that never override it show only what their layout
     * holds.
     */
    public void bind(T data) {
    }

    public BindableViewHolder(View itemView) {
        super(itemView);
    }
}
