/*
 * Gives -1 when the tariff is null or does not block playing. Otherwise it gives
 * shouldBlockPlayingMinutes floored at 0, so -5 becomes 0 and 30 stays 30.
 */
package unnamed;

final class RemainingTimeExtractor implements lyx {
    static final lyx INSTANCE = new RemainingTimeExtractor();

    @Override
    public final Object bJ(final Object tariff) {
        final TariffInfo tariffInfo = (TariffInfo) tariff;
        if (tariffInfo != null && tariffInfo.shouldBlockPlaying) {
            return Math.max(0, tariffInfo.shouldBlockPlayingMinutes);
        }
        return -1;
    }

    private RemainingTimeExtractor() {
    }
}
