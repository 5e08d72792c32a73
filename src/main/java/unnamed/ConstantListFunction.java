package unnamed;

final class ConstantListFunction implements lyx<Object, ObservableCollection<AudioTrackModel>> {
    private final ObservableCollection<AudioTrackModel> trackList;

    ConstantListFunction(ObservableCollection<AudioTrackModel> _list) {
        this.trackList = _list;
    }

    // Object
    @Override
    public final ObservableCollection<AudioTrackModel> bJ(Object o) {
        // The input is ignored. The same list instance given at construction is always returned.
        return trackList;
    }
}
