/*
 * View holder for one popular-query row. The root of the inflated layout is the TextView, and a
 * tap passes that row's text to the given listener.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

public final class QueryTextViewHolder extends BaseViewHolder {

    private final TextView textView = (TextView) itemView;

    public QueryTextViewHolder(final ViewGroup parent) {
        super(ViewUtils2.inflate(R.layout.item_query, parent));
    }

    public void bindText(final String text, lyq<String> clickListener) {
        textView.setText(text);
        ViewUtils2.setClickListener(textView, () -> clickListener.accept(text));
    }
}
