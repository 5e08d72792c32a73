/*
 * Builds a paging promo carousel: a RecyclerView with a pager-like snap helper, dot indicator and
 * PromoAdapter, plus a backdrop image that is used only in full-height mode. AutoScrollTask is
 * posted on the RecyclerView with a six-second delay and reposts itself, so startAutoScroll and
 * stopAutoScroll bracket that chain; release ends both the subscription and the chain.
 * CarouselScrollListener turns each scroll into per-item progress and a page-selected callback. In
 * full-height mode it also drives background color blending, overlay text lightness, dot color and
 * the backdrop image.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CarouselViewHolder extends BaseViewHolder2 {

  /**
   * Shared by all instances; evaluate blends two packed ARGB ints by a fraction and is used for
   * the color crossfade between pages.
   */
  private static final android.animation.ArgbEvaluator argbEvaluator = new android.animation.ArgbEvaluator();
  /**
   * Delay before each auto-advance, 6000 ms.
   */
  private static final long AUTO_SCROLL_DELAY_MS = TimeUnit.SECONDS.toMillis(6);

  public CarouselScrollListener scrollListener;
  public final PromoAdapter adapter;
  public final RecyclerView recyclerView;
  public final CarouselCallback callback;
  public final DotsDecoration itemDecoration;
  /**
   * Both subjects start at false, so a new subscriber immediately receives a not-touching value.
   */
  public final BehaviorSubject<Boolean> touchingSubject =
      BehaviorSubject.createDefault(false);
  /**
   * Fed by CarouselTouchListener: true while a gesture is in progress, false on up or cancel.
   */
  public final BehaviorSubject<Boolean> touchState =
      BehaviorSubject.createDefault(false);

  private final boolean fullHeightMode;
  private final SimpleDraweeView imageView;

  /**
   * Starts non-null, so release can call unsubscribe without a null check even if nothing was ever
   * bound.
   */
  public lyj subscription = SubscriptionUtils.emptySubscription();
  /**
   * A single Runnable per holder, so removeCallbacks matches exactly the instance that postDelayed
   * queued.
   */
  private final Runnable autoScrollTask;

  @SuppressLint("ClickableViewAccessibility")
  public CarouselViewHolder(
      BindingContext binding,
      ViewGroup parent,
      MainActivity activity,
      CarouselCallback callback,
      boolean fullHeightMode,
      String sectionTitle) {
    super(binding, ViewUtils2.inflate(R.layout.promo_carousel, parent));
    this.callback = callback;
    this.fullHeightMode = fullHeightMode;

    imageView = itemView.findViewById(R.id.matte_view);
    recyclerView = itemView.findViewById(R.id.promo_carousel);
    // Full-height and compact modes use different heights. The chosen height goes to both the list
    // and the root item so the two match.
    final int height = activity.getResources().getDimensionPixelOffset(
        fullHeightMode ? R.dimen.feed_promo_full_carousel_height : R.dimen.feed_promo_carousel_height);
    recyclerView.getLayoutParams().height = height;
    itemView.getLayoutParams().height = height;

    recyclerView.setOnTouchListener(new CarouselTouchListener(this));
    adapter = new PromoAdapter(binding, activity.activityHolder, activity, fullHeightMode, sectionTitle);
    recyclerView.setAdapter(adapter);
    // Full-height mode uses the default dot styling. Compact mode passes small padding, the theme
    // accent color, a filled style and the final argument 1.
    itemDecoration = fullHeightMode
        ? new DotsDecoration(recyclerView.getContext())
        : new DotsDecoration(recyclerView.getContext(), R.dimen.padding_small, ThemeUtils.resolveAttrLoose(itemView.getContext(), R.attr.accentColor), Paint.Style.FILL, 1);
    recyclerView.addItemDecoration(itemDecoration);

    /* Snap to item so it feels like pager */
    new PagerSnapHelper().attachToRecyclerView(recyclerView);

    autoScrollTask = new AutoScrollTask(this);
  }

  void startAutoScroll() {
    // Removing any pending post first keeps at most one auto-advance queued. Repeated calls
    // restart the six-second countdown instead of stacking runs.
    stopAutoScroll();
    recyclerView.postDelayed(autoScrollTask, AUTO_SCROLL_DELAY_MS);
  }

  void stopAutoScroll() {
    recyclerView.removeCallbacks(autoScrollTask);
  }

  /**
   * The result is true only when touching is true and autoscrolling is false. A null argument
   * throws on unboxing.
   */
  static Boolean combineTouchState(Boolean touching, Boolean autoscrolling) {
    return touching && !autoscrolling;
  }

  /**
   * Ends the bound subscription and drops any queued auto-advance. No AutoScrollTask runs
   * afterwards until startAutoScroll is called again.
   */
  public void release() {
    subscription.unsubscribe();
    stopAutoScroll();
  }

  public final class CarouselScrollListener extends RecyclerView.OnScrollListener {

    /**
     * These scratch objects are reused on every scroll callback instead of being allocated per
     * frame.
     */
    private final Rect visibleRect = new Rect();
    private final Rect tempRect = new Rect();
    private final SparseArray<Float> visibilityMap = new SparseArray<>(4);

    private final List<PromoFull> items;
    private final View itemView;
    private final ImageRequestOptions blurTransform;
    private final DotsDecoration itemDecoration;
    private final ImageTargetSize imageTransform;
    /**
     * Resolved from the theme on the first scroll, then passed to parseColorOr as the fallback for
     * an item's background color.
     */
    private Integer lastColor;

    public CarouselScrollListener(
        List<PromoFull> items,
        View itemView,
        DotsDecoration itemDecoration) {
      this.items = items;
      this.itemView = itemView;
      this.itemDecoration = itemDecoration;
      this.imageTransform = new ImageTargetSize(itemView.getResources().getDimensionPixelSize(R.dimen.feed_promo_full_carousel_image_scale));
      this.blurTransform = new ImageRequestOptions(
          new BlurFilter(itemView.getContext(), itemView.getResources().getDimensionPixelSize(R.dimen.feed_promo_full_carousel_blur))
      );
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (lastColor == null) {
        lastColor = ThemeUtils.resolveAttrLoose(recyclerView.getContext(), R.themeattr.themeColor);
      }

      /* Update visibility of items */
      VisibilityUtils.calculateVisibility(recyclerView, visibilityMap, visibleRect, tempRect);

      /* Dispatch visibility to items */
      for (int i = 0; i < visibilityMap.size(); i++) {
        // Keys are adapter positions. A holder that is not laid out comes back null and fails the
        // instanceof check, so it gets no progress.
        final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(visibilityMap.keyAt(i));
        if (viewHolder instanceof ProgressListener) {
          ((ProgressListener) viewHolder).onProgress(visibilityMap.valueAt(i));
        }
      }

      // Tracks the largest and second-largest visibility. Example: entries {3: 0.3, 4: 0.7} first
      // set first = 3; then 0.7 beats 0.3, so 3 moves to second and first becomes 4.
      int firstItem = RecyclerView.NO_POSITION, secondItem = RecyclerView.NO_POSITION;
      float firstOffset = 0F, secondOffset = 0F;

      /* Iterate until we find two items with maximum screen occupation*/
      for (int i = 0; i < visibilityMap.size(); i++) {

        final float current = visibilityMap.valueAt(i);
        final int index = visibilityMap.keyAt(i);

        // Zero-visibility entries never win first place. A value equal to the leader can only take
        // second place.
        if (current > firstOffset) {
          secondOffset = firstOffset;
          secondItem = firstItem;
          firstOffset = current;
          firstItem = index;
        } else if (current > secondOffset) {
          secondOffset = current;
          secondItem = index;
        }

      }

      /* Ensure that we have items */
      if (firstItem == RecyclerView.NO_POSITION) {
        return;
      }

      /* Swap colors */
      final PromoFull currentItem = items.get(firstItem % items.size());
      final int currentColor = UiHelper.parseColorOr(currentItem.getBackgroundColor(), lastColor);

      // Above 0.99 the leading page counts as settled: the background takes its color outright and
      // onPageSelected fires. This repeats on every scroll callback that meets the condition.
      if (secondItem == RecyclerView.NO_POSITION || firstOffset > 0.99F) {

        /* Point fully to one item */
        if (fullHeightMode) {
          itemView.setBackgroundColor(currentColor);
        }

        callback.onPageSelected(firstItem % items.size());

      } else {

        final int previousColor = UiHelper.parseColorOr(items.get(secondItem % items.size()).getBackgroundColor(), lastColor);
        // Blends by the leader's visibility. At firstOffset 0.6 the color sits 60% of the way from
        // the second item's color to the leader's.
        final int color = (int) argbEvaluator.evaluate(firstOffset, previousColor, currentColor);

        if (fullHeightMode) {
          itemView.setBackgroundColor(color);
        }

      }

      if (fullHeightMode) {

        /* Tell the activity whether the overlay text is light */
        final int themeColor = currentItem.getOverlayTextColorInt();
        // Pure black and pure white skip the luminance calculation. A luminance above 0.5 tells
        // the activity that the overlay text is light.
        double luminance;
        if (themeColor == Color.BLACK) {
          luminance = 0.0;
        } else if (themeColor == Color.WHITE) {
          luminance = 1.0;
        } else {
          luminance = ColorUtils.calculateLuminance(themeColor);
        }
        // Only a LifecycleBaseActivity receives the override; other contexts are skipped.
        if (itemView.getContext() instanceof LifecycleBaseActivity) {
          ((LifecycleBaseActivity) itemView.getContext()).lifecycleRelay.setLightOverride(luminance > 0.5);
        }

        /* Change dots color */
        itemDecoration.paint.setColor(currentItem.getOverlayTextColorInt());

        // Backdrop fade factor: 1 once the leader is more than 0.9 visible, otherwise derived
        // through bee.f from firstOffset minus 0.7 over 0.2. Example: firstOffset 0.95 gives 1, so
        // alpha is 0.4 and the blurred image is bound.
        final float changeOffset = firstOffset > 0.9F
            ? 1F
            : bee.f(bee.f(firstOffset - 0.7F, 0F, 0.19999999F) / 0.19999999F, 0F, 1F);

        // The backdrop alpha tops out at 0.4.
        CarouselViewHolder.this.imageView.setAlpha(0.4F * changeOffset);
        // Below 0.05 the image is bound as null, so a nearly invisible backdrop loads no blurred
        // image.
        if (changeOffset < 0.05F) {
          ImageBinder.bind(CarouselViewHolder.this.imageView, null, imageTransform, null);
        } else {
          ImageBinder.bind(CarouselViewHolder.this.imageView, currentItem, imageTransform, blurTransform);
        }

      }

    }

  }

  /**
   * Host hooks: the item count, and the settled page's position already reduced modulo the item
   * list size.
   */
  public interface CarouselCallback {

    int getItemCount();

    void onPageSelected(int position);

  }

}
