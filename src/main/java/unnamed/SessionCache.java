/*
 * Describes one cache_session row with a String key column "id" and a long last_read_timestamp
 * column. These map to the inherited fields sourceId and sourceTime under the property names
 * "uuid" and "lastReadTimestamp". ArtistCache and FeedCache point their session_id columns at
 * uuidKey through suppliers. The static initializer builds both descriptors and then entityType,
 * and getters and setters go through each instance's entityState.
 */
package unnamed;

public class SessionCache extends TimedStringBase {
	/**
	 * The referenced key that ArtistCache and FeedCache read lazily; its column is named "id", not
	 * "uuid".
	 */
	public static final ktz<SessionCache, String> uuidKey;
	/**
	 * Backed by the inherited long field sourceTime.
	 */
	public static final ktv<SessionCache, Long> lastReadTimestampKey;
	/**
	 * Lists lastReadTimestampKey before uuidKey.
	 */
	public static final kua<SessionCache> entityType;

	/**
	 * Read and written only through uuidKey's faT accessor.
	 */
	private kvb uuidProperty;

	/**
	 * Read and written only through lastReadTimestampKey's faT accessor.
	 */
	private kvb lastReadTimestampProperty;

	/**
	 * Returns whatever entityState yields for uuidKey, null included.
	 */
	public final String getUuid() {
		return this.entityState.a(uuidKey, true);
	}

	public final void setUuid(String uuid) {
		this.entityState.a(uuidKey, uuid);
	}

	/**
	 * Unboxes with longValue(), so a null result from entityState throws NullPointerException.
	 */
	public final long getLastReadTimestamp() {
		return this.entityState.a(lastReadTimestampKey, true).longValue();
	}

	/**
	 * Boxes with Long.valueOf before handing the value to entityState, even though the backing
	 * field is a primitive long.
	 */
	public final void setLastReadTimestamp(long timestamp) {
		this.entityState.a(lastReadTimestampKey, Long.valueOf(timestamp));
	}

	/**
	 * Equal only to another SessionCache, or a subclass, with an equal entityState.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof SessionCache && ((SessionCache) o).entityState.equals(this.entityState);
	}

	@Override
	public int hashCode() {
		return this.entityState.hashCode();
	}

	@Override
	public String toString() {
		return this.entityState.toString();
	}

	/**
	 * Created from entityType, so it relies on the static initializer having assigned it.
	 */
	private final transient kul<SessionCache> entityState = new kul<>(this, SessionCache.entityType);

	static {
		// Key column "id", mapped to the uuid property
		kti idBuilder = new kti<>("id", String.class);
		// Maps the inherited sourceId; a non-String value fails the cast.
		idBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((SessionCache) source).sourceId;
			}

			@Override
			public final void set(Object source, Object value) {
				((SessionCache) source).sourceId = (String) value;
			}
		};
		idBuilder.faS = "uuid";
		idBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((SessionCache) source).uuidProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((SessionCache) source).uuidProperty = (kvb) value;
			}
		};
		// The only key here, so each row is identified by this one String.
		idBuilder.isKey = true;
		idBuilder.faF = false;
		idBuilder.faJ = false;
		idBuilder.faH = false;
		idBuilder.faI = false;
		idBuilder.faK = false;
		// Built with ajE(); the timestamp column below uses ajF().
		uuidKey = idBuilder.ajE();
		kti lastReadBuilder = new kti<>("last_read_timestamp", long.class);
		// Includes primitive getLong and setLong. set unboxes, so a null value throws
		// NullPointerException.
		lastReadBuilder.faR = new kur() {
			@Override
			public final Object get(Object source) {
				return ((SessionCache) source).sourceTime;
			}

			@Override
			public final long getLong(Object source) {
				return ((SessionCache) source).sourceTime;
			}

			@Override
			public final void set(Object source, Object value) {
				((SessionCache) source).sourceTime = (Long) value;
			}

			@Override
			public final void setLong(Object source, long value) {
				((SessionCache) source).sourceTime = value;
			}
		};
		lastReadBuilder.faS = "lastReadTimestamp";
		lastReadBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((SessionCache) source).lastReadTimestampProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((SessionCache) source).lastReadTimestampProperty = (kvb) value;
			}
		};
		lastReadBuilder.faF = false;
		lastReadBuilder.faJ = false;
		lastReadBuilder.faH = false;
		lastReadBuilder.faI = false;
		lastReadBuilder.faK = false;
		// Only this descriptor sets fay, to the string "0".
		lastReadBuilder.fay = "0";
		lastReadTimestampKey = lastReadBuilder.ajF();
		// Table descriptor for cache_session
		kub typeBuilder = new kub<>(SessionCache.class, "cache_session");
		// faY names TimedStringBase, which holds sourceId and sourceTime.
		typeBuilder.faY = TimedStringBase.class;
		typeBuilder.faZ = true;
		typeBuilder.fbb = false;
		typeBuilder.readOnly = false;
		typeBuilder.fba = false;
		typeBuilder.fbc = false;
		typeBuilder.fbf = new ldd() {
			@Override
			public final Object get() {
				return new SessionCache();
			}
		};
		typeBuilder.fbg = new ldb() {
			@Override
			public final Object apply(Object source) {
				return ((SessionCache) source).entityState;
			}
		};
		// Adds the timestamp descriptor first, then the key.
		entityType = typeBuilder.a((kth) lastReadTimestampKey).a((kth) uuidKey).build();
	}
}
