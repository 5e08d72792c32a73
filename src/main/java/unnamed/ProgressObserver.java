/*
 * Sets the mini player progress from a (duration, position) pair.
 */
package unnamed;

final class ProgressObserver implements lyq {
    private final MiniPlayerHolder holder;

    @Override public final void bK(Object value) {
        MiniPlayerHolder target = holder;
        SafePair progress = (SafePair) value;
        // A duration of 1 or less shows 0, which avoids dividing by zero. For example, duration
        // 200 and position 50 give 0.25.
        if (((Integer) progress.first).intValue() <= 1) {
            target.progressView.setProgress(0.0F);
        } else {
            target.progressView.setProgress((float) ((Integer) progress.second).intValue() / (float) ((Integer) progress.first).intValue());
        }
    }

    ProgressObserver(MiniPlayerHolder holder) {
        this.holder = holder;
    }
}
