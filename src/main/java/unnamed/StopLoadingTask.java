/*
 * Pushes false into the loading subject, so the mapper shows the add button again.
 */
package unnamed;

final class StopLoadingTask implements Task {
    private final ValueSubject loading;

    @Override
    public final void run() {
        loading.push(false);
    }

    StopLoadingTask(ValueSubject loading) {
        this.loading = loading;
    }
}
