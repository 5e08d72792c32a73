/*
 * Feed adapter for a tag screen that puts one or two header rows before the inherited feed rows.
 * Position 0 is a title row showing the tag's title, description and an optional two-color
 * gradient. When albums is non-null, position 1 is an albums block. TagFeedAlbumsConsumer sets
 * albums and albumsTitle from outside and then calls notifyDataSetChanged. Header rows are created
 * and bound here and return early; all other rows are handled by FeedAdapter.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

import java.util.List;

public final class TagFeedAdapter extends FeedAdapter {
    private final AlbumBlock tagTrend;
    private final lyp linkListener;
    /**
     * Null means no albums row, so getHeadersCount returns 1. An empty list still counts as a row,
     * and AlbumsBlockViewHolder then hides its list.
     */
    List<Album> albums;
    String albumsTitle;

    @Override
    protected final int getHeadersCount() {
        return albums == null ? 1 : 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // 25 is the title row and 26 the albums row; with albums null, position 1 is left to
        // FeedAdapter.
        if (position == 0) {
            return 25;
        } else if (position == 1 && albums != null) {
            return 26;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindItemViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof TagTitleViewHolder) {
            TagTitleViewHolder fullViewHolder = (TagTitleViewHolder) holder;
            fullViewHolder.titleView.setText(tagTrend.title);
            fullViewHolder.descriptionView.setText(tagTrend.description);
            // The gradient is applied only for exactly two colors, and a color that fails to parse
            // becomes 0; with any other count the background is not set here.
            if (tagTrend.getGradient().size() == 2) {
                int gradientLeftColor = UiHelper.parseColorOr(tagTrend.getGradient().get(0), 0);
                int gradientRightColor = UiHelper.parseColorOr(tagTrend.getGradient().get(1), 0);
                fullViewHolder.itemView.setBackground(BackgroundDrawables
                        .createRippleDrawable(fullViewHolder.itemView.getContext(), new int[]{gradientLeftColor, gradientRightColor}));

            }
            // The header rows return before the feed binding, which would look up an item for
            // their position.
            return;
        } else if (holder instanceof AlbumsBlockViewHolder && albums != null) {
            // If albums is null when an albums holder is bound, this branch is skipped and the
            // holder falls through to the feed binding.
            AlbumsBlockViewHolder albumsBlockViewHolder = (AlbumsBlockViewHolder) holder;
            List<Album> albums = this.albums;
            String title = this.albumsTitle;
            albumsBlockViewHolder.setAlbums(albums);
            albumsBlockViewHolder.restoreScrollPosition();
            albumsBlockViewHolder.headerView.setHeader(title);
            albumsBlockViewHolder.headerView.setLinkClick(linkListener);
            return;
        }

        super.onBindItemViewHolder(holder, position);
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == 25) {
            return new TagTitleViewHolder(bindingContext, parent);
        } else if (viewType == 26) {
            // The cast requires parentController to be a ScreenHost; restoreScrollPosition further
            // expects a TagFeedViewController.
            return new AlbumsBlockViewHolder(parent, (ScreenHost) parentController, activity);
        } else {
            return super.createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Both RecyclerView entry points go through the item-level methods, so the header cases
        // above are handled for every row.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        onBindItemViewHolder((BaseViewHolder) holder, position);
    }

    public TagFeedAdapter(MainActivity activity, CoreComponent coreComponent, LinearLayoutManager layoutManager, ActivityHolder<MainActivity> activityHolder, ScreenHost viewController, AlbumBlock tagTrend, lyp linkListener, Action reloadListener) {
        super(activity, coreComponent, layoutManager, activityHolder, viewController,
                false,
                true,
                false,
                null, false, null,
                reloadListener);

        this.tagTrend = tagTrend;
        this.linkListener = linkListener;
    }
}
