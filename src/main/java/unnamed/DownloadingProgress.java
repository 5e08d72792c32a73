/*
 * Immutable snapshot of download progress: a fraction for the current track, a track count and an
 * optional error. The public constructors build either a progress-only or an error-only value,
 * both with zero tracks. EMPTY is the zero-progress value.
 */
package unnamed;

import java.util.Locale;

public final class DownloadingProgress {
    public static final DownloadingProgress EMPTY = new DownloadingProgress(0.0f);
    public final float currentTrackProgress;
    public final int totalTracks;
    public final Throwable throwable;

    public DownloadingProgress(final float progress) {
        this.currentTrackProgress = progress;
        this.totalTracks = 0;
        this.throwable = null;
    }

    public DownloadingProgress(final Throwable error) {
        this.currentTrackProgress = 0.0f;
        this.totalTracks = 0;
        this.throwable = error;
    }

    /**
     * Package-private full constructor, the only one that can set a track count other than zero.
     */
    DownloadingProgress(final int totalTracks, final float trackProgress, final Throwable error) {
        this.totalTracks = totalTracks;
        this.currentTrackProgress = trackProgress;
        this.throwable = error;
    }

    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("DownloadingProgress{totalTracks=")
                .append(this.totalTracks)
                .append(", currentTrackProgress=")
                .append(this.currentTrackProgress)
                .append(", throwable=")
                .append(this.throwable != null ? String.format(Locale.US, "%s:%s", this.throwable.getClass().getSimpleName(), this.throwable.getMessage()) : null)
                .append('}');

        return buffer.toString();
    }
}
