/*
 * Holds a row whose root view is itself the TextView, cast once so binding can set the text
 * directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    final TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        this.textView = (TextView) itemView;
    }
}
