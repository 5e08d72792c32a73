/*
 * Row of an editable playlist. It binds a track's titles, cover and state icon, and reports clicks
 * on the rotate view and touches on the secondary view together with the row's adapter position.
 * Selection is shown by alpha and rotation, and createSelectionAnimator animates between those
 * states. Drag start and finish raise and then restore the row through highlight and
 * clearHighlight.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.uma.plus.ui.redesign.TrackBlockView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import android.support.v4.view.ViewCompat;

public class TrackRowHolder extends BaseViewHolder2 implements DraggableViewHolder {

  /**
   * Equals 150 ms; it is used for each child animator and for the set as a whole.
   */
  private static final long animDurationMs = TimeUnit.MILLISECONDS.toMillis(150);

  private final TrackBlockView trackView;
  private final View secondaryView;
  protected final View rotateView;
  protected String trackId;

  @SuppressLint("ClickableViewAccessibility")
  public TrackRowHolder(BindingContext bindingContext, View itemView,
      lyq<Integer> positionListener, lyr<MotionEvent, Integer> touchListener) {
    super(bindingContext, itemView);
    trackView = (TrackBlockView) findViewById(R.id.track_row_block);
    // The secondary view may be absent from the layout, so every use of it is null-checked.
    secondaryView = itemView.findViewById(R.id.actionSecondary);
    rotateView = findViewById(R.id.rotateView);

    ViewUtils2.setClickAction(rotateView, new TrackRowClickAction(this, positionListener));
    if (secondaryView != null)
      secondaryView.setOnTouchListener(new TrackRowTouchListener(this, touchListener));
  }

  public void bindTrack(EditablePlaylistAdapter.TrackItem trackItem, boolean animate) {
    trackId = trackItem.track.trackId;
    Track track = trackItem.track;
    trackView.setTitles(track.title, track.subtitle, track.isExplicit());
    trackView.setSubtitle(track.artistTitle);
    trackView.setCover(track);
    // Tracks with state show the SEIZED icon; for others the state is set to ADD_TO_FAVORITES but
    // the view is hidden.
    trackView.getTrackStateView().setState(track.hasState() ? TrackItemStatus.SEIZED :
        TrackItemStatus.ADD_TO_FAVORITES);
    trackView.getTrackStateView().setVisibility(track.hasState() ? View.VISIBLE : View.GONE);

    // Alpha and rotation are set only when animate is true, and then directly, with no animation:
    // alpha 1 and 0 degrees when selected, alpha 0.1 and 45 degrees otherwise.
    if (animate) {
      float alpha = trackItem.selected ? 1f : 0.1f;
      trackView.setAlpha(alpha);
      if (secondaryView != null)
        secondaryView.setAlpha(alpha);
      rotateView.setRotation(trackItem.selected ? 0 : 45);
    }
  }

  public Animator createSelectionAnimator(boolean on) {
    AnimatorSet animator = new AnimatorSet();
    float alpha = on ? 1 : 0.1f;
    // Selected rows end on a multiple of 90 degrees, unselected ones 45 degrees off it.
    int rotationAngle = (int) rotateView.getRotation() + 45;
    // From 0 degrees, selecting gives 45, which is not a multiple of 90, so 45 more makes 90;
    // unselecting from 90 gives 135. The int cast drops any fraction of the current rotation.
    if ((rotationAngle % 90 == 0) ^ on)
      rotationAngle += 45;
    ObjectAnimator rotatorAnimator = ObjectAnimator.ofFloat(rotateView, View.ROTATION,
        rotationAngle);
    rotatorAnimator.setDuration(animDurationMs);
    List<Animator> animatorList = new ArrayList<>();
    animatorList.add(animateAlpha(trackView, alpha));
    if (secondaryView != null)
      animatorList.add(animateAlpha(secondaryView, alpha));

    animatorList.add(rotatorAnimator);

    animator.playTogether(animatorList);
    animator.setDuration(animDurationMs);
    return animator;
  }

  private static Animator animateAlpha(View view, float alpha) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
    animator.setDuration(animDurationMs);
    return animator;
  }

  public void highlight() {
    // Elevation and background mark the dragged row; clearHighlight resets the elevation to 0 and
    // removes the background.
    ViewCompat.setElevation(itemView, itemView.getContext().getResources().getDimension(R.dimen.track_row_elevation));
    itemView.setBackground(ThemeUtils.resolveAttrDrawable(itemView.getContext(), R.themeattr.trackRowBackground));
  }

  public void clearHighlight() {
    ViewCompat.setElevation(itemView, 0);
    itemView.setBackground(null);
  }

  @Override
  public void onDragStarted() {
    highlight();
  }

  @Override
  public void onDragFinished() {
    clearHighlight();
  }

}
