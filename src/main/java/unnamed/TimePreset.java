/*
 * Four fixed durations with short labels; duration is in seconds, so M15 gives 15 × 60 = 900 and
 * H1 gives 3600.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public enum TimePreset {

	M5("5m", (int) TimeUnit.MINUTES.toSeconds(5)),

	M15("15m", (int) TimeUnit.MINUTES.toSeconds(15)),

	M30("30m", (int) TimeUnit.MINUTES.toSeconds(30)),

	H1("1h", (int) TimeUnit.HOURS.toSeconds(1));

	/** Оригинальная константа */
	private final String originalPreset;

	/** Строка, возвращаемая toString(), если задана */
	public String resourceString;

	/** Продолжительность в секундах */
	public final int duration;

	TimePreset(final String originalPreset, final int duration) {
		this.originalPreset = originalPreset;

		this.duration = duration;
	}

	@Override
	public final String toString() {
		// resourceString is public and not final, so setting it on a constant changes toString for
		// every user of that constant.
		if (resourceString != null)
			return resourceString;

		return originalPreset;
	}

}
