package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Analytics (job 62) as a user runs it: plays are stored as track events and sent in a binary
 * batch to the stand-in music API (statistic/{pass_key}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /**
     * Job 62: a track of My music played for four minutes, then another track of the list: the
     * first play is stored as a track event and, the three-minute session being over, the
     * analytics worker sends it as a batch to statistic/{pass_key}.
     */
    @Test
    public void playedTrackIsSentAsStatistics() {
        MainActivity main = app.signIn();
        ViewGroup bar = main.findViewById(R.id.navigation_bar);
        bar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        // The play starts; the user listens for four minutes, then plays another track of the list.
        AppRun.idleUntil(() -> false, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));

        AppRun.awaitRow(main, "Blue Null", 10000).performClick();
        assertTrue("a statistics batch sent", AppRun.idleUntil(() -> !app.server.statistics().isEmpty(), 10000));

        // The sender's format: "bs" + 16-byte analytics id, then little-endian lengths of the
        // device data, the other events and the track events (38 bytes each). The first play is
        // reported again each time the play list or the tariff state emits, so more may follow.
        ByteBuffer batch = ByteBuffer.wrap(app.server.statistics().get(0)).order(ByteOrder.LITTLE_ENDIAN);
        byte[] header = new byte[18];
        batch.get(header);
        assertEquals("bs", new String(header, 0, 2, StandardCharsets.UTF_8));
        skip(batch);
        skip(batch);
        int trackBytes = batch.getInt();
        assertTrue("track events", trackBytes > 0 && trackBytes % 38 == 0);
        assertEquals("audio id of Open Socket", 1001L, batch.getLong());
        assertEquals("its owner", -10L, batch.getLong());

        // Four minutes on, the user plays Open Socket again: Blue Null's own play is sent as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        assertTrue("the second track's play sent", AppRun.idleUntil(() -> sentAudioIds().contains(1013L), 10000));
    }

    /** The audio ids of the track events in every batch sent so far. */
    private List<Long> sentAudioIds() {
        List<Long> ids = new ArrayList<>();
        for (byte[] sent : app.server.statistics()) {
            ByteBuffer batch = ByteBuffer.wrap(sent).order(ByteOrder.LITTLE_ENDIAN);
            batch.position(18);
            skip(batch);
            skip(batch);
            int end = batch.getInt() + batch.position();
            for (int at = batch.position(); at < end; at += 38) {
                ids.add(batch.getLong(at));
            }
        }
        return ids;
    }

    /** Skips a length-prefixed part. */
    private static void skip(ByteBuffer batch) {
        int length = batch.getInt();
        batch.position(batch.position() + length);
    }
}
