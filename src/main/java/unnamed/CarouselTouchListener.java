/*
 * Reports whether a finger is on the carousel by pushing into the holder's touchState subject:
 * false on up or cancel, true for every other action.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class CarouselTouchListener implements View.OnTouchListener {

  private final CarouselViewHolder carousel;

  CarouselTouchListener(CarouselViewHolder carousel) {
    this.carousel = carousel;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    BehaviorSubject<Boolean> subject = carousel.touchState;

    /* Swipe has ended */
    switch (event.getAction()) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        subject.onNext(false);
        break;
      default:
        subject.onNext(true);
    }

    // Returning false leaves the event unconsumed, so the RecyclerView still gets it and can
    // scroll and fling.
    return false;
  }

}
