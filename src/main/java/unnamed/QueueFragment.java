package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The player pager's queue page: the tracks of the list the player holds, replaced whenever the
 * player takes another list.
 */
public class QueueFragment extends StatefulFragment2<PageIndexData> {

    public QueueFragment(ScreenHost.ScreenFactory factory, Bundle args) {
        super(factory, args);
        RecyclerView list = ViewUtils2.inflate(R.layout.screen_tracklist, getContainer());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        TrackAdapter adapter = new TrackAdapter<>(this, getComponent(), activity, true, false, layoutManager);
        list.setAdapter(adapter);
        subscribe(getComponent().trackRepository.trackListSubject, adapter::setTrackList);
    }
}
