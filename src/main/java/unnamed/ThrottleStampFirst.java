/*
 * bK stamps the throttle's lastEmitTime with the current time, and Throttle measures its next
 * delay from that stamp.
 */
package unnamed;

final class ThrottleStampFirst implements lyq {
    private final Throttle throttle;

    @Override
    public final void bK(Object item) {
        throttle.lastEmitTime.set(System.currentTimeMillis());
    }

    ThrottleStampFirst(Throttle throttle) {
        this.throttle = throttle;
    }
}
