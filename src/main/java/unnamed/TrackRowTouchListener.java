/*
 * Forwards every touch on the row's secondary view, with the holder's adapter position, to
 * touchListener, and returns true so the view consumes the whole gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class TrackRowTouchListener implements View.OnTouchListener {
  private final TrackRowHolder holder;
  private final lyr touchListener;

  TrackRowTouchListener(TrackRowHolder holder, lyr touchListener) {
    this.holder = holder;
    this.touchListener = touchListener;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    TrackRowHolder trackRowHolder = holder;
    touchListener.accept(event, trackRowHolder.getAdapterPosition());
    return true;
  }
}
