// Stands in for ExoPlayer 2's SimpleExoPlayer: loads a source's bytes and keeps its state and
// position with the clock; it decodes and sounds nothing.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPlayer {

    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;
    /** Bytes a second assumed when the data tells nothing: 128 kbit/s. */
    private static final int DEFAULT_BYTES_PER_SECOND = 16000;
    private static final int[] MP3_KBITS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};

    /** Listeners hear of changes on the thread that made the player. */
    private final Handler handler;
    private final List<PlayerEvents.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnd;

    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private float speed = 1f;
    private float volume = 1f;
    private long durationMs;
    private long bufferedMs;
    private long positionMs;
    /** When the clock last started, or -1 while it stands. */
    private long clockStart = -1;
    private Loader loader;
    /** The audio session of the sound output, which the factory (atq) opens; audio effects work on it. */
    public int audioSessionId;

    public MediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public final void addListener(PlayerEvents.Listener listener) {
        listeners.add(listener);
    }

    public final void removeListener(PlayerEvents.Listener listener) {
        listeners.remove(listener);
    }

    /** Opens the source's data and loads it; the player is ready once the length is known. */
    public final synchronized void prepare(MediaSource source) {
        cancelLoader();
        positionMs = 0;
        durationMs = 0;
        bufferedMs = 0;
        setState(STATE_BUFFERING);
        loader = new Loader(source);
        loader.start();
    }

    public final synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            syncClock();
            post(listener -> listener.onPlayWhenReadyChanged(playWhenReady));
        }
    }

    public final synchronized void seekTo(long positionMs) {
        pauseClock();
        this.positionMs = Math.max(0, durationMs > 0 ? Math.min(positionMs, durationMs) : positionMs);
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
        syncClock();
    }

    public final synchronized void setVolume(float volume) {
        this.volume = volume;
    }

    /** Sets the playback parameters; the speed changes how fast the position moves. */
    public final synchronized void c(aub parameters) {
        pauseClock();
        speed = parameters.speed;
        syncClock();
    }

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final synchronized int getPlaybackState() {
        return state;
    }

    public final synchronized long getDuration() {
        // Before the length is known this gives 0, where SimpleExoPlayer gives C.TIME_UNSET for a
        // duration it does not know.
        return durationMs;
    }

    public final synchronized long getPosition() {
        long position = positionMs;
        if (clockStart >= 0) {
            position += (long) ((SystemClock.elapsedRealtime() - clockStart) * speed);
        }
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    public final synchronized long getBufferedPosition() {
        return bufferedMs;
    }

    /** As ExoPlayer does for a stop it is asked for, the idle state is reported at once, on the caller's thread. */
    public final void stop() {
        final boolean changed;
        synchronized (this) {
            cancelLoader();
            pauseClock();
            positionMs = 0;
            changed = state != STATE_IDLE;
            state = STATE_IDLE;
        }
        if (changed) {
            for (PlayerEvents.Listener listener : listeners) {
                listener.onPlaybackStateChanged(STATE_IDLE);
            }
        }
    }

    public final synchronized void release() {
        stop();
        listeners.clear();
        handler.removeCallbacks(endCheck);
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            syncClock();
            post(listener -> listener.onPlaybackStateChanged(state));
        }
    }

    private void pauseClock() {
        if (clockStart >= 0) {
            positionMs = getPosition();
            clockStart = -1;
        }
        handler.removeCallbacks(endCheck);
    }

    /** The clock runs while the player is ready and asked to play. */
    private void syncClock() {
        pauseClock();
        if (playWhenReady && state == STATE_READY) {
            clockStart = SystemClock.elapsedRealtime();
            handler.postDelayed(endCheck, Math.max(0, (long) ((durationMs - positionMs) / speed)));
        }
    }

    private synchronized void checkEnd() {
        if (clockStart >= 0 && getPosition() >= durationMs) {
            pauseClock();
            positionMs = durationMs;
            setState(STATE_ENDED);
        } else {
            syncClock();
        }
    }

    private void cancelLoader() {
        if (loader != null) {
            loader.cancelled = true;
            loader.interrupt();
            loader = null;
        }
    }

    private void post(ListenerCall call) {
        handler.post(() -> {
            for (PlayerEvents.Listener listener : listeners) {
                call.on(listener);
            }
        });
    }

    private synchronized void onLength(Loader from, long durationMs) {
        if (loader == from) {
            this.durationMs = durationMs;
            post(PlayerEvents.Listener::onDurationChanged);
            setState(STATE_READY);
        }
    }

    private synchronized void onLoaded(Loader from, long bufferedMs) {
        if (loader == from) {
            this.bufferedMs = bufferedMs;
        }
    }

    private synchronized void onError(Loader from, IOException e) {
        if (loader == from) {
            loader = null;
            ExoPlaybackException error = new ExoPlaybackException(e);
            post(listener -> listener.onError(error));
            pauseClock();
            setState(STATE_IDLE);
        }
    }

    /** Bytes a second of the audio that begins with header: WAV header, MP3 frame, else 128 kbit/s. */
    private static int bytesPerSecond(byte[] header, int length) {
        if (length >= 32 && header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'A' && header[10] == 'V' && header[11] == 'E') {
            int rate = (header[28] & 0xFF) | (header[29] & 0xFF) << 8 | (header[30] & 0xFF) << 16
                    | (header[31] & 0xFF) << 24;
            return rate > 0 ? rate : DEFAULT_BYTES_PER_SECOND;
        }
        int start = 0;
        if (length >= 10 && header[0] == 'I' && header[1] == 'D' && header[2] == '3') {
            start = 10 + ((header[6] & 0x7F) << 21 | (header[7] & 0x7F) << 14 | (header[8] & 0x7F) << 7
                    | (header[9] & 0x7F));
        }
        for (int i = start; i + 2 < length; i++) {
            // MPEG-1 Layer III frame sync
            if ((header[i] & 0xFF) == 0xFF && (header[i + 1] & 0xFE) == 0xFA) {
                int index = (header[i + 2] & 0xF0) >> 4;
                if (index > 0 && index < MP3_KBITS.length) {
                    return MP3_KBITS[index] * 125;
                }
            }
        }
        return DEFAULT_BYTES_PER_SECOND;
    }

    private interface ListenerCall {
        void on(PlayerEvents.Listener listener);
    }

    /** Reads the whole source off the calling thread, reporting its length and what is loaded. */
    private final class Loader extends Thread {

        private final MediaSource source;
        volatile boolean cancelled;

        Loader(MediaSource source) {
            super("MediaPlayerLoader");
            this.source = source;
        }

        @Override
        public void run() {
            bco dataSource = source.getDataSpec();
            try {
                // The whole source is opened from position 0 and read through in one pass with no
                // limit, while SimpleExoPlayer stops loading once its load control's buffer target
                // is reached.
                long length = dataSource.a(new bcp(source.getUri(), 0, -1, source.getCacheKey()));
                byte[] buffer = new byte[16384];
                int headerLength = 0;
                int read = 0;
                while (headerLength < buffer.length && read != -1) {
                    read = dataSource.read(buffer, headerLength, buffer.length - headerLength);
                    if (read > 0) {
                        headerLength += read;
                    }
                }
                int bytesPerSecond = bytesPerSecond(buffer, headerLength);
                if (length != -1) {
                    // The duration is the byte length over one byte rate taken from the first
                    // bytes, for example 1,600,000 bytes at the 128 kbit/s default of 16000 bytes
                    // a second give 100,000 ms; SimpleExoPlayer takes the duration from the
                    // media's own timing.
                    onLength(this, length * 1000 / bytesPerSecond);
                }
                long total = headerLength;
                while (read != -1 && !cancelled) {
                    onLoaded(this, total * 1000 / bytesPerSecond);
                    read = dataSource.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        total += read;
                    }
                }
                if (!cancelled) {
                    onLoaded(this, total * 1000 / bytesPerSecond);
                    if (length == -1) {
                        onLength(this, total * 1000 / bytesPerSecond);
                    }
                }
            } catch (IOException e) {
                onError(this, e);
            } finally {
                bee.a(dataSource);
            }
        }
    }
}
