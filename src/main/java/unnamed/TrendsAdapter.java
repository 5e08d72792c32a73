/*
 * Adapter for trend cards. Items count as the same when their ids match and as unchanged when
 * equals holds. Each card shows a title and description, gets a two-color ripple background when
 * exactly two colors are listed, and passes the bound album block to the listener on click.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

public final class TrendsAdapter extends ms<AlbumBlock, TrendItemViewHolder> {
    @NonNull
    private final lyq<AlbumBlock> clickListener;

    public TrendsAdapter(@NonNull final lyq<AlbumBlock> clickListener) {
        super(new mw.c<AlbumBlock>() {
            @Override
            public boolean g(AlbumBlock oldItem, AlbumBlock newItem) {
                return ObjectUtils.equals(oldItem.id, newItem.id);
            }

            @Override
            public boolean h(AlbumBlock oldItem, AlbumBlock newItem) {
                return oldItem.equals(newItem);
            }
        });
        setHasStableIds(true);
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(final int position) {
        // The id string's hash code is widened to long, so it can be negative; for example, id
        // "abc" gives 96354.
        return getItem(position).id.hashCode();
    }

    @Override
    @NonNull
    public TrendItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrendItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TrendItemViewHolder holder, int position) {
        final AlbumBlock item = getItem(position);
        holder.titleView.setText(item.title);
        holder.descriptionView.setText(item.description);
        if (item.getGradient().size() == 2) {
            final int startColor = UiHelper.parseColorOr(item.getGradient().get(0), 0);
            final int endColor = UiHelper.parseColorOr(item.getGradient().get(1), 0);
            // Unlike GradientItemAdapter, colors that fall back to 0 are still used here, and a
            // new drawable is created on every bind.
            holder.itemView.setBackground(BackgroundDrawables.createRippleDrawable(holder.itemView.getContext(), new int[]{startColor, endColor}));
        }
        // Each bind installs a new handler that captures this position's block, so a recycled
        // holder reports the block it currently shows.
        ViewUtils2.setOnClick(holder.itemView, () -> TrendItemViewHolder.dispatchClick(clickListener, item));
    }
}
