/*
 * Shared mapper that casts its input to Track and returns the trackId field.
 */
package unnamed;

final class TrackIdMapper implements Mapper2 {

	static final Mapper2 MAPPER = new TrackIdMapper();

	@Override
	public final Object apply(Object track) {
		return ((Track)track).trackId;
	}

	private TrackIdMapper() {
	}
}
