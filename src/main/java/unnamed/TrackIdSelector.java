/*
 * Shared mapper that casts its input to Track and returns the trackId field.
 */
package unnamed;

final class TrackIdSelector implements Mapper2 {

	static final Mapper2 MAPPER = new TrackIdSelector();

	@Override
	public final Object apply(Object item) {
		return ((Track)item).trackId;
	}

	private TrackIdSelector() {
	}
}
