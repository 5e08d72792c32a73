/*
 * List adapter for gradient banners, built on a diffing base. Items count as the same when their
 * ids match and as unchanged when equals holds. Each row is a TrackItemViewHolder that shows the
 * title, subtitle and image and, when two usable colors are listed, a gradient background.
 * Clicking the background passes the bound banner to the listener given at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

public final class GradientItemAdapter extends ms<GradientBanner, TrackItemViewHolder> {
    @NonNull
    private final lyq<GradientBanner> clickListener;

    public GradientItemAdapter(@NonNull final lyq<GradientBanner> clickListener) {
        super(new mw.c<GradientBanner>() {
            @Override
            public boolean g(GradientBanner oldItem, GradientBanner newItem) {
                return ObjectUtils.equals(oldItem.id, newItem.id);
            }

            @Override
            public boolean h(GradientBanner oldItem, GradientBanner newItem) {
                return oldItem.equals(newItem);
            }
        });
        // Set in the constructor because RecyclerView.Adapter rejects this change once the adapter
        // has observers.
        setHasStableIds(true);
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(final int position) {
        // Stable ids come from numeric banner ids, so "42" gives 42. Any other id maps to a negative
        // value derived from its hash code.
        if (!TextUtils.isEmpty(getItem(position).id) && TextUtils.isDigitsOnly(getItem(position).id)) {
            return Long.parseLong(getItem(position).id);
        }
        // For id "abc" the hash code is 96354. Masking keeps those 32 bits unsigned, and OR-ing
        // the top bit makes the long negative, so it cannot equal a parsed digits-only id.
        return Long.MIN_VALUE | (getItem(position).id.hashCode() & 0xFFFFFFFFL);
    }

    @Override
    @NonNull
    public TrackItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrackItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackItemViewHolder holder, int position) {
        final GradientBanner item = getItem(position);
        holder.titleView.setText(item.title);
        holder.subtitleView.setText(item.subtitle);
        // The gradient is applied only when exactly two colors are listed and neither parses to 0.
        // Otherwise the background is left as it is.
        if (item.getGradient().size() == 2) {
            final int startColor = UiHelper.parseColorOr(item.getGradient().get(0), 0);
            final int endColor = UiHelper.parseColorOr(item.getGradient().get(1), 0);
            // 0 is the fallback handed to parseColorOr, so a color string that falls back disables
            // the gradient for this row.
            if (startColor != 0 && endColor != 0) {
                final int[] colors = {startColor, endColor};
                final Drawable background = holder.backgroundView.getBackground();
                // Reuse the existing gradient when possible instead of creating a new drawable
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColors(colors);
                } else {
                    holder.backgroundView.setBackground(BackgroundDrawables.createRippleDrawable(holder.itemView.getContext(), colors));
                }
            }
        }
        ImageBinder.bind(holder.imageView, item);
        // Each bind installs a new handler that captures this position's banner, so a recycled
        // holder reports the item it currently shows.
        ViewUtils2.setOnClick(holder.backgroundView, () -> TrackItemViewHolder.dispatchClick(clickListener, item));
    }
}
