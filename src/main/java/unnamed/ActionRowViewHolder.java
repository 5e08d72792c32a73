/*
 * Holds an action-text row's text and divider views, found by id once in the constructor, plus the
 * onDone callback that ActionRowClickAction calls before the row's own action.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.ui.DrawableTypefacedTextView;

public final class ActionRowViewHolder extends RecyclerView.ViewHolder {

    final DrawableTypefacedTextView textView;
    final View divider;
    final lyp onDone;

    public ActionRowViewHolder(View itemView, final lyp onDone) {
        super(itemView);
        textView = (DrawableTypefacedTextView) itemView.findViewById(R.id.action_text_textview);
        divider = itemView.findViewById(R.id.action_text_divider);
        this.onDone = onDone;
    }

}
