/*
 * Binds Playlist items into horizontal album cells inside a section list, and each holder is
 * created with the host activity and the source name. A bound cell shows the title, subscription
 * state, author and cover, and takes the optional text colour. Each cell also gets a click action
 * and a tracking block, both fed with the screen analytics data and launch event held by the
 * adapter. Each bind reads the current fields, so a setter only affects cells bound after it is
 * called.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class AlbumAdapter extends SectionItem {
    private final MainActivity activity;
    private final String               sourceName;
    /**
     * Public, and also settable through setScreenAnalyticData; whatever value it holds, null
     * included, is handed to both the click action and the tracking block.
     */
    public ScreenAnalyticData screenAnalyticData;
    /**
     * While null, bindItem leaves the cell's text colour untouched; a colour set later reaches
     * only cells bound afterwards, since setTextsColor does not rebind.
     */
    private Integer            textsColor;
    private AnalyticsEvent     trackerLaunchFrom;

    public AlbumAdapter(BindingContext bindingContext, MainActivity activity1, String source) {
        super(bindingContext);
        this.activity = activity1;
        this.sourceName = source;
    }

    public final void setScreenAnalyticData(ScreenAnalyticData screenData) {
        this.screenAnalyticData = screenData;
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup group, int i) {
        return new AlbumHorizontalViewHolder(bindingContext, ViewUtils2.inflate(R.layout.item_album_horizontal, group),
                activity, sourceName);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return createItemViewHolder(group, i);
    }

    @Override
    protected final void bindItem(SectionItem.ItemViewHolder b1, int position, Object o) {
        AlbumHorizontalViewHolder holder = (AlbumHorizontalViewHolder) b1;
        Playlist album = (Playlist) o;
        super.bindItem(holder, position, album);
        if (textsColor != null) {
            holder.coverView.setTextsColor(textsColor);
        }
        // The subtitle slot of setInfo gets null, and the author is shown through setSubtitle
        // instead.
        holder.coverView.setInfo(album.title, null, album.isSubscribed());
        holder.coverView.setSubtitle(album.author);
        holder.coverView.setImage(album);
        ViewUtils2.setOnClickAction(holder.itemView, new AlbumTrackingClickAction(holder, screenAnalyticData, album));
        holder.trackingBlock.showItem(album, screenAnalyticData, trackerLaunchFrom);
    }

    public final void setTextsColor(int color) {
        this.textsColor = color;
    }

    public final void setTrackerLaunchFrom(AnalyticsEvent trackerLaunchFrom) {
        this.trackerLaunchFrom = trackerLaunchFrom;
    }
}
