package unnamed;

final class TrackListCallable implements lyw {

    private final TrackAdapter adapter;

    TrackListCallable(TrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        TrackAdapter adapter = this.adapter;

        // A non-null supplier takes priority; the fallback is used only when the supplier is null.
        if (adapter.supplier != null) {
            return lyb.df(adapter.supplier.call());
        } else {
            return adapter.fallback.auG();
        }
    }
}
