/*
 * Error callback bound to a CachedTracksScreen that casts the incoming value to a Throwable and
 * has the screen's activity show it.
 */
package unnamed;

final class ActivityErrorConsumer implements Consumer {
    private final CachedTracksScreen presenter;

    ActivityErrorConsumer(CachedTracksScreen presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        final Throwable throwable = (Throwable) o;
        presenter.activity
                .showError(throwable);
    }
}
