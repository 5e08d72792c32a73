/*
 * Title row of the tag feed, inflated from item_tag_title. TagFeedAdapter fills titleView and
 * descriptionView and may give itemView a gradient background.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.R;

public final class TagTitleViewHolder extends BaseViewHolder2 {
    final TextView titleView = itemView.findViewById(R.id.title);
    final TextView descriptionView = itemView.findViewById(R.id.description);

    public TagTitleViewHolder(@NonNull BindingContext viewController, @NonNull ViewGroup parent) {
        super(viewController, ViewUtils2.inflate(R.layout.item_tag_title, parent));
    }
}
