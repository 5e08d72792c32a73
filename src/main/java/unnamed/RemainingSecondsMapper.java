/*
 * Turns an interval tick count into seconds left. For example, seconds 5 and tick 2 give 3.
 */
package unnamed;

final class RemainingSecondsMapper implements Function2<Long, Integer> {
    private final int seconds;

    RemainingSecondsMapper(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public Integer apply(Long input) {
        return (int) (seconds - input);
    }
}
