/*
 * On any value, pushes true into the shared loading subject, which switches the header button to
 * LOADING.
 */
package unnamed;

final class StartLoadingReceiver implements Receiver {
    private final ValueSubject loading;

    @Override
    public final void accept(Object o) {
        loading.push(true);
    }

    StartLoadingReceiver(ValueSubject loading) {
        this.loading = loading;
    }
}
