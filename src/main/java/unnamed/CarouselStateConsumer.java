package unnamed;

/**
 * Auto-scroll of the carousel runs while its combined state is true and stops when it turns false.
 */
final class CarouselStateConsumer implements Consumer<Boolean> {
    private final CarouselViewHolder carousel;

    CarouselStateConsumer(CarouselViewHolder carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void accept(Boolean active) {
        if (active) {
            carousel.startAutoScroll();
        } else {
            carousel.stopAutoScroll();
        }
    }
}
