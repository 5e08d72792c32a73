package unnamed;

import com.annimon.stream.function.Predicate;

final class ReplaceOrAddTrackPredicate implements Predicate<SavedTrackViewModel> {
    private final ObservableCollection<SavedTrackViewModel> trackList;

    ReplaceOrAddTrackPredicate(ObservableCollection<SavedTrackViewModel> trackList) {
        this.trackList = trackList;
    }

    // a track already in the list replaces the entry with the same id and is filtered out
    @Override
    public final boolean test(SavedTrackViewModel track) {
        // This is a linear scan, so each test costs one pass over trackList.
        for(int i = 0; i < trackList.size(); ++i) {
            if(track.getId().equals(trackList.get(i).getId())) {
                // Only the first entry with a matching id is replaced. trackList is changed as a
                // side effect of testing.
                trackList.replaceAt(i, track);
                return false;
            }
        }
        return true;
    }
}
