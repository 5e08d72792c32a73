/*
 * Holds the text, divider and icon views of an action-text row, each found by id once at creation,
 * and the onDone callback that ActionRowWithIconClickAction calls before the row's own action.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.ui.DrawableTypefacedTextView;

public final class ActionRowWithIconViewHolder extends RecyclerView.ViewHolder {

    final DrawableTypefacedTextView textView;
    final View divider;
    final View iconView;
    final lyp onDone;

    public ActionRowWithIconViewHolder(View itemView, final lyp onDone) {
        super(itemView);
        textView = (DrawableTypefacedTextView) itemView.findViewById(R.id.action_text_textview);
        divider = itemView.findViewById(R.id.action_text_divider);
        iconView = itemView.findViewById(R.id.action_text_arrow);
        this.onDone = onDone;
    }

}
