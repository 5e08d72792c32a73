/*
 * Builds, in a static block, one key object for each of the playlistId, trackId and offset
 * attributes, and registers all three in a kua descriptor with PlaylistTrackOffsetBase as parent.
 * Each key gets two accessor objects: one reads and writes the field inherited from
 * PlaylistTrackOffsetBase, the other reads and writes this class's kvb slot. Every instance then
 * creates a kul from itself and that descriptor. The getters, equals, hashCode and toString all go
 * through that state rather than the fields.
 */
package unnamed;

public class PlaylistTrackJunction extends PlaylistTrackOffsetBase {

	public static final ktz<PlaylistTrackJunction, String> playlistIdKey;
	public static final ktz<PlaylistTrackJunction, String> trackIdKey;
	public static final ktv<PlaylistTrackJunction, Integer> offsetKey;
	public static final kua<PlaylistTrackJunction> descriptor;

	/**
	 * One kvb slot per attribute; nothing in this class reads them directly, only the faT
	 * accessors built below.
	 */
	private kvb playlistIdProperty;
	private kvb trackIdProperty;
	private kvb offsetProperty;

	/**
	 * Reads the static descriptor, which class initialization assigns before any constructor runs;
	 * transient keeps it out of Java serialization if the class is serialized.
	 */
	public final transient kul<PlaylistTrackJunction> state = new kul<>(this, PlaylistTrackJunction.descriptor);

	static {
		// The accessor casts its argument, so anything other than a PlaylistTrackJunction passed
		// to get or set throws ClassCastException.
		kti playlistIdBuilder = new kti<>("playlistId", String.class);
		playlistIdBuilder.faR = new kuz() {
			@Override
			public final Object get(Object entity) {
				return ((PlaylistTrackJunction) entity).playlistId;
			}

			@Override
			public final void set(Object entity, Object value) {
				((PlaylistTrackJunction) entity).playlistId = (String) value;
			}
		};
		playlistIdBuilder.faS = "playlistId";
		// faT gets a second accessor, this one for the kvb slot rather than the value field.
		playlistIdBuilder.faT = new kuz() {
			@Override
			public final Object get(Object entity) {
				return ((PlaylistTrackJunction) entity).playlistIdProperty;
			}

			@Override
			public final void set(Object entity, Object value) {
				((PlaylistTrackJunction) entity).playlistIdProperty = (kvb) value;
			}
		};
		// Both id attributes set isKey, while offset, built below, never sets it.
		playlistIdBuilder.isKey = true;
		playlistIdBuilder.faF = false;
		playlistIdBuilder.faJ = false;
		playlistIdBuilder.faH = false;
		playlistIdBuilder.faI = true;
		playlistIdBuilder.faK = false;
		// String attributes are finished with ajE(), giving the ktz type declared for these keys;
		// the int offset uses ajF() and gets a ktv.
		playlistIdKey = playlistIdBuilder.ajE();

		kti trackIdBuilder = new kti<>("trackId", String.class);
		trackIdBuilder.faR = new kuz() {
			@Override
			public final Object get(Object entity) {
				return ((PlaylistTrackJunction) entity).trackId;
			}

			@Override
			public final void set(Object entity, Object value) {
				((PlaylistTrackJunction) entity).trackId = (String) value;
			}
		};
		trackIdBuilder.faS = "trackId";
		trackIdBuilder.faT = new kuz() {
			@Override
			public final Object get(Object entity) {
				return ((PlaylistTrackJunction) entity).trackIdProperty;
			}

			@Override
			public final void set(Object entity, Object value) {
				((PlaylistTrackJunction) entity).trackIdProperty = (kvb) value;
			}
		};
		trackIdBuilder.isKey = true;
		trackIdBuilder.faF = false;
		trackIdBuilder.faJ = false;
		trackIdBuilder.faH = false;
		trackIdBuilder.faI = true;
		trackIdBuilder.faK = false;
		trackIdKey = trackIdBuilder.ajE();

		kti offsetBuilder = new kti<>("offset", int.class);
		// Offset uses a kuq, which adds getInt and setInt beside the boxed get and set so callers
		// have an int path to the field.
		offsetBuilder.faR = new kuq() {
			@Override
			public final Object get(Object entity) {
				return ((PlaylistTrackJunction) entity).offset;
			}

			@Override
			public final int getInt(Object entity) {
				return ((PlaylistTrackJunction) entity).offset;
			}

			@Override
			public final void set(Object entity, Object value) {
				PlaylistTrackJunction junction = (PlaylistTrackJunction) entity;
				Integer integer = (Integer) value;
				// a null value leaves the current offset unchanged
				if (integer != null) {
					junction.offset = integer;
				}
			}

			// setInt has no null case to handle, since an int argument cannot be null.
			@Override
			public final void setInt(Object entity, int offset) {
				((PlaylistTrackJunction) entity).offset = offset;
			}
		};
		offsetBuilder.faS = "offset";
		offsetBuilder.faT = new kuz() {
			@Override
			public final Object get(Object entity) {
				return ((PlaylistTrackJunction) entity).offsetProperty;
			}

			@Override
			public final void set(Object entity, Object value) {
				((PlaylistTrackJunction) entity).offsetProperty = (kvb) value;
			}
		};
		offsetBuilder.faF = false;
		offsetBuilder.faJ = false;
		offsetBuilder.faH = false;
		offsetBuilder.faI = true;
		offsetBuilder.faK = false;
		offsetBuilder.fay = "0";
		offsetKey = offsetBuilder.ajF();

		// The type builder takes the class and entity name, records PlaylistTrackOffsetBase
		// through faY, and gets a factory (fbf) and a function mapping an entity to its state
		// (fbg).
		kub typeBuilder = new kub<>(PlaylistTrackJunction.class, "PlaylistTrackJunction");
		typeBuilder.faY = PlaylistTrackOffsetBase.class;
		typeBuilder.faZ = true;
		typeBuilder.fbb = false;
		typeBuilder.readOnly = false;
		typeBuilder.fba = false;
		typeBuilder.fbc = false;
		// The factory runs only when get() is called, so building the descriptor creates no
		// instance; one made during this block would see descriptor still null.
		typeBuilder.fbf = new ldd() {
			@Override
			public final Object get() {
				return new PlaylistTrackJunction();
			}
		};
		typeBuilder.fbg = new ldb() {
			@Override
			public final Object apply(Object entity) {
				return ((PlaylistTrackJunction) entity).state;
			}
		};
		// Attributes are registered in the order offset, playlistId, trackId, which differs from
		// the order they were built above.
		descriptor = typeBuilder.a((kth) offsetKey).a((kth) playlistIdKey).a((kth) trackIdKey).build();
	}

	public PlaylistTrackJunction() {
	}

	/**
	 * Getters read through state.a with the matching key and true, not from the inherited fields.
	 */
	public final String getPlaylistId() {
		return state.a(playlistIdKey, true);
	}

	public final String getTrackId() {
		return state.a(trackIdKey, true);
	}

	/**
	 * The offset key is typed Integer, so the result is unboxed with intValue(); a null result
	 * would throw NullPointerException here.
	 */
	public final int getOffset() {
		return state.a(offsetKey, true).intValue();
	}

	/**
	 * instanceof makes null and unrelated types return false; otherwise equality rests entirely on
	 * the two state objects.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PlaylistTrackJunction))
			return false;
		PlaylistTrackJunction other = (PlaylistTrackJunction) obj;
		return other.state.equals(state);
	}

	/**
	 * Hashes the same state object that equals compares, so both stay tied to it.
	 */
	@Override
	public int hashCode() {
		return state.hashCode();
	}

	@Override
	public String toString() {
		return state.toString();
	}
}
