/*
 * Immutable value holding a track's download state and its progress fraction. For DOWNLOADED, both
 * constructors fix percentage at 1. Otherwise it is the clamped progress, or 0 when no progress is
 * given.
 */
package unnamed;

import java.util.Arrays;

public final class TrackCacheState {
  public final String trackId;

  public final DownloadState state;

  public final float percentage;

  @Override
  public final boolean equals(Object other) {
    boolean result;
    check:
    {
      if (this != other) {
        if (other != null && this.getClass() == other.getClass()) {
          TrackCacheState that = (TrackCacheState) other;
          if (this.state == that.state && Objects2.equals(this.trackId, that.trackId)) {
            // Float.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0,
            // unlike ==.
            if (Float.compare(that.percentage, this.percentage) == 0) {
              result = true;
              break check;
            }
          }
        }

        result = false;
      } else {
        result = true;
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // The float is boxed, and Float.hashCode agrees with Float.compare equality, which keeps
    // hashCode consistent with equals.
    return Arrays.hashCode(new Object[]{this.trackId, this.state, this.percentage});
  }

  @Override
  public final String toString() {
    return "TrackCacheStateWithProgress{trackId='" + this.trackId + '\'' + ", state=" + this.state + ", percentage=" + this.percentage + '}';
  }

  public TrackCacheState(String trackId, DownloadState state, float progress) {
    this.trackId = trackId;
    this.state = state;
    DownloadState current = this.state;
    if (current != DownloadState.DOWNLOADED) {
      // Clamps to the range 0 to 1: 1.7 becomes 1.0 and -0.3 becomes 0.0, but NaN passes through
      // unchanged.
      this.percentage = Math.min(1.0F, Math.max(0.0F, progress));
    } else {
      this.percentage = 1.0F;
    }

  }

  public TrackCacheState(String trackId, DownloadState state) {
    this.trackId = trackId;
    this.state = state;
    this.percentage = this.state == DownloadState.DOWNLOADED ? 1.0F : 0.0F;
  }
}
