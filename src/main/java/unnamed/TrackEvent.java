/*
 * Value object for a track event: ids, tariff, start and end time in seconds and the playing mode,
 * plus an analyticsInfo field that can be set after construction.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TrackEvent {
	public final long audioId;
	public final long ownerId;
	public final int umaReleaseId;
	public final String tariff;
	public final int startTimestamp;
	public final int endTimestamp;
	public final PlayingMode playingMode;

	public AnalyticsInfo analyticsInfo;

	public TrackEvent(long audioId, long ownerId, Integer umaReleaseId, String tariff, long startTimestamp, long endTimestamp, PlayingMode playingMode) {
		this.audioId = audioId;
		this.ownerId = ownerId;
		// A null release id is stored as 0.
		this.umaReleaseId = umaReleaseId == null ? 0 : umaReleaseId;
		this.tariff = tariff;
		// Milliseconds become whole seconds, truncated: 1_699_999 ms gives 1699 s; the result is
		// cast to int, so it must fit in int range.
		this.startTimestamp = (int) TimeUnit.SECONDS.convert(startTimestamp, TimeUnit.MILLISECONDS);
		this.endTimestamp = (int) TimeUnit.SECONDS.convert(endTimestamp, TimeUnit.MILLISECONDS);
		this.playingMode = playingMode;
	}

	@Override
	public String toString() {
		return "TrackEvent{" +
				"audioId=" + audioId +
				", ownerId=" + ownerId +
				", umaReleaseId=" + umaReleaseId +
				", tariff='" + tariff + '\'' +
				", startTimestamp=" + startTimestamp +
				", endTimestamp=" + endTimestamp +
				", playingMode=" + playingMode +
				", analyticsInfo=" + analyticsInfo +
				'}';
	}

	public enum PlayingMode {
		/**
		 * Each mode carries a numeric code, 1 for ONLINE and 2 for OFFLINE.
		 */
		ONLINE(1), OFFLINE(2);

		public final int playingMode;

		PlayingMode(int playingMode) {
			this.playingMode = playingMode;
		}
	}
}
