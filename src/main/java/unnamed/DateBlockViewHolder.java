/*
 * View holder for a feed card whose layout and collage colours depend on a CardSize. The
 * constructor inflates that size's layout into the parent, looks up the header, cover, title,
 * subtitle, count and description views, and attaches a TrackActionsController to the row.
 * CoverBindCallback reads the cover view and the size from this holder to draw the cover collage,
 * and uses isPlayable to choose its images.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateBlockViewHolder extends BaseViewHolder2
{
    /**
     * The pattern gives the full weekday name, the day of the month without padding and the full
     * month name, in the device's default locale at construction time.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault());
    public final TrackActionsController actions;

    public final TextView countView, descriptionView, subtitleView, titleView;
    public final CardSize          size;
    public final SimpleDraweeView  coverView;
    public final HeaderBlockView   headerBlock;

    public DateBlockViewHolder(BindingContext bindingContext,
                               ViewGroup parent,
                               MainActivity activity,
                               CardSize size)
    {
        super(bindingContext, ViewUtils2.inflate(size.layout, parent));
        this.size = size;

        headerBlock = (HeaderBlockView) itemView.findViewById(R.id.feed_card_header);
        coverView = (SimpleDraweeView) itemView.findViewById(R.id.feed_card_cover);
        titleView = (TextView) itemView.findViewById(R.id.feed_card_title);
        subtitleView = (TextView) itemView.findViewById(R.id.feed_card_subtitle);
        countView = (TextView) itemView.findViewById(R.id.feed_card_tracks_count);
        descriptionView = (TextView) itemView.findViewById(R.id.feed_card_description);
        actions = new TrackActionsController(bindingContext, itemView, activity);

        // View outlines exist only from API 21, and an outline shapes the shadow cast by
        // elevation, so the rounded outline is set only on those versions and only when the cover
        // has elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && coverView.getElevation() > 0)
            coverView.setOutlineProvider(new RoundedOutlineProvider());
    }

    /**
     * Predicate used by CoverBindCallback: null image objects and image objects without images are
     * both rejected.
     */
    static final boolean isPlayable(ImageObject source)
    {
        return source != null && source.hasImages();
    }

    /**
     * Each size fixes three things: the layout to inflate, the collage gradient and the topVisible
     * flag. LARGE has topVisible true and MEDIUM has it false.
     */
    public enum CardSize
    {
        LARGE(R.layout.layout_feed_large_item, RecommendationCollage.ColorScheme.GREED_RED, true),
        MEDIUM(R.layout.layout_feed_medium_item, RecommendationCollage.ColorScheme.RED_ORANGE, false);

        public final int    layout;
        public final RecommendationCollage.ColorScheme gradient;
        public final boolean topVisible;

        CardSize(int layout, RecommendationCollage.ColorScheme gradient, boolean topVisible)
        {
            this.layout = layout;
            this.gradient = gradient;
            this.topVisible = topVisible;
        }
    }
}
