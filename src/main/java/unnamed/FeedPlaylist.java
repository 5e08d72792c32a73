/*
 * Describes one feed_playlist row whose key is the pair of String columns feed_id and playlist_id.
 * Both columns also reference other entities with CASCADE settings. Unlike the cache classes, each
 * column has a single descriptor that maps a plain inherited String field, so setters take ids
 * rather than objects. The static initializer builds the two descriptors with ajE() and then
 * entityType, which each instance's private entityState is built from.
 */
package unnamed;

public class FeedPlaylist extends FeedPlaylistBase {
	/**
	 * Marked as key and backed by the inherited String field feedId.
	 */
	public static final ktz<FeedPlaylist, String> feedIdKey;
	/**
	 * The second key descriptor, backed by the inherited String field playlistId.
	 */
	public static final ktz<FeedPlaylist, String> playlistIdKey;
	/**
	 * Lists feedIdKey and then playlistIdKey, assigned at the end of the static initializer.
	 */
	public static final kua<FeedPlaylist> entityType;

	/**
	 * Read and written only through the faT accessor of feedIdKey.
	 */
	private kvb feedIdProperty;

	/**
	 * Read and written only through the faT accessor of playlistIdKey.
	 */
	private kvb playlistIdProperty;

	public final void setFeedId(String feedId) {
		// Writes a plain String id through entityState. No FeedEntity object is involved.
		this.entityState.a(feedIdKey, feedId);
	}

	/**
	 * Hands the raw id to entityState with playlistIdKey; no PlaylistEntity is involved.
	 */
	public final void setPlaylistId(String playlistId) {
		this.entityState.a(playlistIdKey, playlistId);
	}

	/**
	 * Equality follows entityState alone, and any non-FeedPlaylist, including null, is unequal.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof FeedPlaylist && ((FeedPlaylist) o).entityState.equals(this.entityState);
	}

	/**
	 * Kept consistent with equals by delegating to the same entityState.
	 */
	@Override
	public int hashCode() {
		return this.entityState.hashCode();
	}

	@Override
	public String toString() {
		return this.entityState.toString();
	}

	/**
	 * Private here, unlike the public field in the cache classes. It is still created from
	 * entityType when an instance is constructed, even though it is declared after the methods.
	 */
	private final transient kul<FeedPlaylist> entityState = new kul<>(this, FeedPlaylist.entityType);

	static {
		// Key column that also references the feed
		kti feedIdBuilder = new kti<>("feed_id", String.class);
		// Casts source to FeedPlaylist and value to String; a wrong type throws
		// ClassCastException.
		feedIdBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedPlaylist) source).feedId;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedPlaylist) source).feedId = (String) value;
			}
		};
		feedIdBuilder.faS = "feedId";
		feedIdBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedPlaylist) source).feedIdProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedPlaylist) source).feedIdProperty = (kvb) value;
			}
		};
		// Both columns set isKey, so a row is identified by the two ids together.
		feedIdBuilder.isKey = true;
		feedIdBuilder.faF = false;
		feedIdBuilder.faJ = false;
		feedIdBuilder.faH = false;
		feedIdBuilder.faI = false;
		feedIdBuilder.faK = false;
		// faE on, with the other five flags off, on both columns.
		feedIdBuilder.faE = true;
		feedIdBuilder.faV = FeedEntity.class;
		// FeedEntity.idColumn is read only when get() runs, not during this initialization.
		feedIdBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return FeedEntity.idColumn;
			}
		};
		// CASCADE for both faA and faW, as on every reference in these classes.
		feedIdBuilder.faA = krv.CASCADE;
		feedIdBuilder.faW = krv.CASCADE;
		// Built directly with ajE(), with no a(krq.SAVE) step.
		feedIdKey = feedIdBuilder.ajE();
		// Key column that also references the playlist
		kti playlistIdBuilder = new kti<>("playlist_id", String.class);
		// Maps the inherited playlistId field; the cast needs a String value.
		playlistIdBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedPlaylist) source).playlistId;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedPlaylist) source).playlistId = (String) value;
			}
		};
		playlistIdBuilder.faS = "playlistId";
		playlistIdBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedPlaylist) source).playlistIdProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedPlaylist) source).playlistIdProperty = (kvb) value;
			}
		};
		playlistIdBuilder.isKey = true;
		playlistIdBuilder.faF = false;
		playlistIdBuilder.faJ = false;
		playlistIdBuilder.faH = false;
		playlistIdBuilder.faI = false;
		playlistIdBuilder.faK = false;
		playlistIdBuilder.faE = true;
		// References PlaylistEntity, while feed_id references FeedEntity.
		playlistIdBuilder.faV = PlaylistEntity.class;
		// PlaylistEntity.ID is read only when get() is called.
		playlistIdBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return PlaylistEntity.ID;
			}
		};
		playlistIdBuilder.faA = krv.CASCADE;
		playlistIdBuilder.faW = krv.CASCADE;
		// Same ajE() path as feedIdKey.
		playlistIdKey = playlistIdBuilder.ajE();
		// Table descriptor for feed_playlist
		kub typeBuilder = new kub<>(FeedPlaylist.class, "feed_playlist");
		// faY names FeedPlaylistBase, which declares feedId and playlistId.
		typeBuilder.faY = FeedPlaylistBase.class;
		typeBuilder.faZ = true;
		typeBuilder.fbb = false;
		typeBuilder.readOnly = false;
		typeBuilder.fba = false;
		typeBuilder.fbc = false;
		// Creates a new FeedPlaylist on each get() call.
		typeBuilder.fbf = new ldd() {
			@Override
			public final Object get() {
				return new FeedPlaylist();
			}
		};
		// Returns the private entityState, which code outside this class can reach only through
		// this function.
		typeBuilder.fbg = new ldb() {
			@Override
			public final Object apply(Object source) {
				return ((FeedPlaylist) source).entityState;
			}
		};
		// Adds the two key descriptors in order, feedIdKey first.
		entityType = typeBuilder.a((kth) feedIdKey).a((kth) playlistIdKey).build();
	}
}
