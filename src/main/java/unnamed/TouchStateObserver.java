/*
 * Starts the six-second auto-advance countdown on true and cancels any pending advance on false.
 */
package unnamed;

public final class TouchStateObserver implements Consumer<Boolean> {

  private final CarouselViewHolder carousel;

  public TouchStateObserver(CarouselViewHolder carousel) {
    this.carousel = carousel;
  }

  @Override
  public final void accept(Boolean autoScroll) {
    if (autoScroll) {
      carousel.startAutoScroll();
    } else {
      carousel.stopAutoScroll();
    }
  }

}
