/*
 * Describes one feed_cache row in the same shape as ArtistCache. The row has a long position key
 * and two links, one to a SessionCache and one to a FeedEntity. Each link is declared twice over
 * one column name: once as a String id descriptor and once as an object descriptor that reads and
 * writes an inherited field. The static initializer builds these descriptors and then entityType.
 * Each instance's entityState is created from entityType and backs the setters, equals, hashCode
 * and toString.
 */
package unnamed;

public class FeedCache extends TimestampedPayloadBase {
	/**
	 * String-typed view of session_id without a field accessor; session covers the same column as
	 * a SessionCache.
	 */
	public static final kty<String> sessionIdKey;
	/**
	 * Backed by the inherited header field under the property name "session".
	 */
	public static final ktx<FeedCache, SessionCache> session;
	/**
	 * String-typed view of feed_id, paired with feed as sessionIdKey is paired with session.
	 */
	public static final kty<String> feedIdKey;
	/**
	 * Backed by the inherited payload field, but exposed under the property name "feed".
	 */
	public static final ktx<FeedCache, FeedEntity> feed;
	/**
	 * Sole key descriptor here, stored in the inherited long field timestamp.
	 */
	public static final ktv<FeedCache, Long> position;
	/**
	 * Assigned at the end of the static initializer, once all five column descriptors exist.
	 */
	public static final kua<FeedCache> entityType;

	/**
	 * Read and written only through the faT accessor of session.
	 */
	private kvb sessionProperty;

	/**
	 * Read and written only through the faT accessor of position.
	 */
	private kvb positionProperty;

	/**
	 * Read and written only through the faT accessor of feed.
	 */
	private kvb feedProperty;

	/**
	 * Public and transient. It is built from entityType, so it depends on the static initializer
	 * having assigned it.
	 */
	public final transient kul<FeedCache> entityState = new kul<>(this, FeedCache.entityType);

	/**
	 * Passes the SessionCache to entityState with the session descriptor, not to header directly.
	 */
	public final void setSession(SessionCache session) {
		this.entityState.a(FeedCache.session, session);
	}

	/**
	 * Passes the FeedEntity to entityState with the feed descriptor, whose faR accessor targets
	 * payload.
	 */
	public final void setFeed(FeedEntity feed) {
		this.entityState.a(FeedCache.feed, feed);
	}

	/**
	 * Only another FeedCache, or a subclass, with an equal entityState compares equal; null fails
	 * the instanceof test.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof FeedCache && ((FeedCache) o).entityState.equals(this.entityState);
	}

	/**
	 * Agrees with equals because both defer to entityState.
	 */
	@Override
	public int hashCode() {
		return this.entityState.hashCode();
	}

	@Override
	public String toString() {
		return this.entityState.toString();
	}

	static {
		// Foreign key column pointing at the session's key
		kti sessionIdBuilder = new kti<>("session_id", String.class);
		// Identical flags to every other reference builder in this class: five off and faE on.
		sessionIdBuilder.faF = false;
		sessionIdBuilder.faJ = false;
		sessionIdBuilder.faH = false;
		sessionIdBuilder.faI = false;
		sessionIdBuilder.faK = false;
		sessionIdBuilder.faE = true;
		sessionIdBuilder.faV = SessionCache.class;
		// Delays reading SessionCache.uuidKey until get() runs, so SessionCache need not be
		// initialized first.
		sessionIdBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return SessionCache.uuidKey;
			}
		};
		// Both faA and faW are CASCADE for the session and feed references alike.
		sessionIdBuilder.faA = krv.CASCADE;
		sessionIdBuilder.faW = krv.CASCADE;
		// Produced through a(krq.SAVE) and then ajD(), the two steps shared by all four reference
		// descriptors here.
		sessionIdKey = sessionIdBuilder.a(krq.SAVE).ajD();
		// Same column name as sessionIdBuilder, but typed SessionCache and given field and
		// property accessors.
		kti sessionBuilder = new kti<>("session_id", SessionCache.class);
		// Casts source to FeedCache and value to SessionCache; a mismatch throws
		// ClassCastException.
		sessionBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedCache) source).header;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedCache) source).header = (SessionCache) value;
			}
		};
		sessionBuilder.faS = "session";
		sessionBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedCache) source).sessionProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedCache) source).sessionProperty = (kvb) value;
			}
		};
		sessionBuilder.faF = false;
		sessionBuilder.faJ = false;
		sessionBuilder.faH = false;
		sessionBuilder.faI = false;
		sessionBuilder.faK = false;
		sessionBuilder.faE = true;
		sessionBuilder.faV = SessionCache.class;
		sessionBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return SessionCache.uuidKey;
			}
		};
		sessionBuilder.faA = krv.CASCADE;
		sessionBuilder.faW = krv.CASCADE;
		// ONE_TO_ONE is set after a(krq.SAVE) and before ajD().
		kti sessionRelation = sessionBuilder.a(krq.SAVE);
		sessionRelation.fas = ktl.ONE_TO_ONE;
		session = sessionRelation.ajD();
		// Foreign key column pointing at the feed's key
		kti feedIdBuilder = new kti<>("feed_id", String.class);
		feedIdBuilder.faF = false;
		feedIdBuilder.faJ = false;
		feedIdBuilder.faH = false;
		feedIdBuilder.faI = false;
		feedIdBuilder.faK = false;
		feedIdBuilder.faE = true;
		feedIdBuilder.faV = FeedEntity.class;
		// FeedEntity.idColumn is read only when get() is called.
		feedIdBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return FeedEntity.idColumn;
			}
		};
		feedIdBuilder.faA = krv.CASCADE;
		feedIdBuilder.faW = krv.CASCADE;
		feedIdKey = feedIdBuilder.a(krq.SAVE).ajD();
		// Repeats feedIdBuilder's flags, class and cascade settings, but is typed FeedEntity and
		// given accessors.
		kti feedBuilder = new kti<>("feed_id", FeedEntity.class);
		// Moves the FeedEntity in and out of the inherited payload field.
		feedBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedCache) source).payload;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedCache) source).payload = (FeedEntity) value;
			}
		};
		feedBuilder.faS = "feed";
		feedBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedCache) source).feedProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedCache) source).feedProperty = (kvb) value;
			}
		};
		feedBuilder.faF = false;
		feedBuilder.faJ = false;
		feedBuilder.faH = false;
		feedBuilder.faI = false;
		feedBuilder.faK = false;
		feedBuilder.faE = true;
		feedBuilder.faV = FeedEntity.class;
		// Repeats the lazy read of FeedEntity.idColumn from feedIdBuilder's supplier.
		feedBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return FeedEntity.idColumn;
			}
		};
		feedBuilder.faA = krv.CASCADE;
		feedBuilder.faW = krv.CASCADE;
		kti feedRelation = feedBuilder.a(krq.SAVE);
		feedRelation.fas = ktl.ONE_TO_ONE;
		feed = feedRelation.ajD();
		// Typed long.class, matching the primitive timestamp field behind it.
		kti positionBuilder = new kti<>("position", long.class);
		// getLong and setLong transfer the primitive directly. set unboxes its argument, so a null
		// value throws NullPointerException.
		positionBuilder.faR = new kur() {
			@Override
			public final Object get(Object source) {
				return ((FeedCache) source).timestamp;
			}

			@Override
			public final long getLong(Object source) {
				return ((FeedCache) source).timestamp;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedCache) source).timestamp = (Long) value;
			}

			@Override
			public final void setLong(Object source, long value) {
				((FeedCache) source).timestamp = value;
			}
		};
		positionBuilder.faS = "position";
		positionBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedCache) source).positionProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedCache) source).positionProperty = (kvb) value;
			}
		};
		// Only position sets isKey, faF and faJ to true in this class.
		positionBuilder.isKey = true;
		positionBuilder.faF = true;
		positionBuilder.faJ = true;
		positionBuilder.faH = false;
		positionBuilder.faI = false;
		positionBuilder.faK = false;
		// Built through ajF(), unlike the reference columns.
		position = positionBuilder.ajF();
		// Table descriptor for feed_cache
		kub typeBuilder = new kub<>(FeedCache.class, "feed_cache");
		// faY names the superclass that holds header, payload and timestamp.
		typeBuilder.faY = TimestampedPayloadBase.class;
		typeBuilder.faZ = true;
		typeBuilder.fbb = false;
		typeBuilder.readOnly = false;
		typeBuilder.fba = false;
		typeBuilder.fbc = false;
		// get() returns a fresh FeedCache on every call.
		typeBuilder.fbf = new ldd() {
			@Override
			public final Object get() {
				return new FeedCache();
			}
		};
		// Exposes an instance's entityState to the table descriptor; the argument must be a
		// FeedCache.
		typeBuilder.fbg = new ldb() {
			@Override
			public final Object apply(Object source) {
				return ((FeedCache) source).entityState;
			}
		};
		// Adds position, session, feed, feedIdKey and sessionIdKey in that order. This differs
		// from ArtistCache, which adds its object link before session.
		entityType = typeBuilder.a((kth) position).a((kth) session).a((kth) feed).a(feedIdKey).a(sessionIdKey).build();
	}
}
