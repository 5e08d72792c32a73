package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * The player pager's queue page: the tracks the player plays, in its own copy of its list, replaced
 * whenever the player takes another list. The full player's edit button ("queue.change_mode") turns
 * the page's edit mode on and off; in it a row is dragged by its handle and taken out with its
 * button, which changes what the player plays next.
 */
public class QueueFragment extends StatefulScreen<PageIndexData> {

    private final BroadcastReceiver editModeReceiver;

    public QueueFragment(ScreenHost.ScreenFactory factory, Bundle args) {
        super(factory, args);
        RecyclerView list = ViewUtils2.inflate(R.layout.screen_tracklist, getContainer());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        qv touchHelper = new qv(new ItemTouchCallback());
        touchHelper.c(list);
        EditModeTrackAdapter<TrackContainer> adapter = new EditModeTrackAdapter<>(this, getComponent(), activity, layoutManager,
                (event, position) -> {
                    // A finger down on a row's handle starts its drag.
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && holder != null) {
                        touchHelper.q(holder);
                    }
                },
                (position, rows) -> rows.getTrackList().removeTrack(rows.getTrackList().getItem(position)),
                true);
        list.setAdapter(adapter);
        // The player's copy of its list (the one it takes its next track from) under the list's id and
        // source; a row tapped here plays without replacing the player's list.
        PlaybackController player = getComponent().trackRepository;
        subscribe(player.trackListObservable, queue -> {
            TrackList source = player.trackListSubject.source.getValue();
            adapter.setTrackList(new TrackList<>(source.id, queue, source.shuffler, source.source, source.mine,
                    source.trackActionStatesService, source.trackFileController, true, source.favoriteList, source.readOnly));
        });
        editModeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                adapter.setEditMode(intent.getBooleanExtra("edit_mode", false));
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        hf.u(activity).a(editModeReceiver, new IntentFilter("queue.change_mode"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hf.u(activity).unregisterReceiver(editModeReceiver);
    }
}
