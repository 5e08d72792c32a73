/*
 * Describes one artist_cache row as a mapped entity. The static initializer builds one descriptor
 * per column and then the table descriptor entityType, which lists them all. A row links one
 * SessionCache and one ArtistEntity. Each link has a String id descriptor and an object descriptor
 * that share one column name. The row also carries a long position key stored in the inherited
 * timestamp field. Setters, equality, hashing and text all go through entityState, which is built
 * from entityType, so entityType must already be assigned when an instance is constructed.
 */
package unnamed;

public class ArtistCache extends TimestampedArtistBase {
	/**
	 * String-typed descriptor for session_id. It has no faR accessor, unlike session, which maps
	 * the same column to an object.
	 */
	public static final kty<String> sessionIdKey;
	/**
	 * Typed SessionCache; its faR accessor reads and writes the inherited header field under the
	 * property name "session".
	 */
	public static final ktx<ArtistCache, SessionCache> session;
	/**
	 * Pairs with artist2 for the artist_id column, the same way sessionIdKey pairs with session.
	 */
	public static final kty<String> artistIdKey;
	/**
	 * Backed by the inherited artist field under the property name "artist".
	 */
	public static final ktx<ArtistCache, ArtistEntity> artist2;
	/**
	 * The only descriptor in this class marked as key; it is backed by the inherited long field
	 * timestamp.
	 */
	public static final ktv<ArtistCache, Long> position;
	/**
	 * Assigned last in the static initializer, after every column descriptor it lists has been
	 * built.
	 */
	public static final kua<ArtistCache> entityType;

	/**
	 * Read and written only through the faT accessor of artist2.
	 */
	private kvb artistProperty;

	/**
	 * Read and written only through the faT accessor of session.
	 */
	private kvb sessionProperty;

	/**
	 * Read and written only through the faT accessor of position.
	 */
	private kvb positionProperty;

	/**
	 * Public and transient. It is created from entityType, and fbg hands this same object to the
	 * table descriptor.
	 */
	public final transient kul<ArtistCache> entityState = new kul<>(this, ArtistCache.entityType);

	/**
	 * Passes the object to entityState together with the session descriptor instead of assigning
	 * header directly.
	 */
	public final void setSession(SessionCache session) {
		this.entityState.a(ArtistCache.session, session);
	}

	/**
	 * Passes the object to entityState together with artist2, the descriptor whose faR accessor
	 * backs the artist field.
	 */
	public final void setArtist(ArtistEntity artist) {
		this.entityState.a(artist2, artist);
	}

	/**
	 * Equality rests only on entityState. The instanceof test rejects null and any
	 * non-ArtistCache, but accepts subclasses.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ArtistCache && ((ArtistCache) o).entityState.equals(this.entityState);
	}

	/**
	 * Delegates to entityState, like equals, so equal instances hash alike as long as
	 * entityState's own equals and hashCode agree.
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
		// Five flags off and faE on. This pattern repeats on all four reference builders here,
		// while position differs.
		sessionIdBuilder.faF = false;
		sessionIdBuilder.faJ = false;
		sessionIdBuilder.faH = false;
		sessionIdBuilder.faI = false;
		sessionIdBuilder.faK = false;
		sessionIdBuilder.faE = true;
		sessionIdBuilder.faV = SessionCache.class;
		// The anonymous supplier reads SessionCache.uuidKey only when get() runs, so
		// SessionCache's static initializer need not have run during this one.
		sessionIdBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return SessionCache.uuidKey;
			}
		};
		// faA and faW are both CASCADE on each of the four reference builders in this class.
		sessionIdBuilder.faA = krv.CASCADE;
		sessionIdBuilder.faW = krv.CASCADE;
		// Built through a(krq.SAVE) and then ajD(), the same two steps used for every reference
		// descriptor here; position uses ajF() instead.
		sessionIdKey = sessionIdBuilder.a(krq.SAVE).ajD();
		// A second builder for the same session_id column, typed SessionCache. It repeats every
		// flag and the supplier of sessionIdBuilder and adds the two accessors.
		kti sessionBuilder = new kti<>("session_id", SessionCache.class);
		// Casts source to ArtistCache and value to SessionCache. A wrong type throws
		// ClassCastException.
		sessionBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((ArtistCache) source).header;
			}

			@Override
			public final void set(Object source, Object value) {
				((ArtistCache) source).header = (SessionCache) value;
			}
		};
		sessionBuilder.faS = "session";
		sessionBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((ArtistCache) source).sessionProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((ArtistCache) source).sessionProperty = (kvb) value;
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
		// The ONE_TO_ONE kind is set on the builder returned by a(krq.SAVE), before ajD() builds
		// the descriptor.
		kti sessionRelation = sessionBuilder.a(krq.SAVE);
		sessionRelation.fas = ktl.ONE_TO_ONE;
		session = sessionRelation.ajD();
		// Foreign key column pointing at the artist's key
		kti artistIdBuilder = new kti<>("artist_id", String.class);
		artistIdBuilder.faF = false;
		artistIdBuilder.faJ = false;
		artistIdBuilder.faH = false;
		artistIdBuilder.faI = false;
		artistIdBuilder.faK = false;
		artistIdBuilder.faE = true;
		artistIdBuilder.faV = ArtistEntity.class;
		artistIdBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return ArtistEntity.idProperty;
			}
		};
		artistIdBuilder.faA = krv.CASCADE;
		artistIdBuilder.faW = krv.CASCADE;
		artistIdKey = artistIdBuilder.a(krq.SAVE).ajD();
		// Mirrors sessionBuilder for artist_id, with ArtistEntity.idProperty as the referenced
		// key, read lazily by the supplier below.
		kti artistBuilder = new kti<>("artist_id", ArtistEntity.class);
		artistBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((ArtistCache) source).artist;
			}

			@Override
			public final void set(Object source, Object value) {
				((ArtistCache) source).artist = (ArtistEntity) value;
			}
		};
		artistBuilder.faS = "artist";
		artistBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((ArtistCache) source).artistProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((ArtistCache) source).artistProperty = (kvb) value;
			}
		};
		artistBuilder.faF = false;
		artistBuilder.faJ = false;
		artistBuilder.faH = false;
		artistBuilder.faI = false;
		artistBuilder.faK = false;
		artistBuilder.faE = true;
		artistBuilder.faV = ArtistEntity.class;
		artistBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return ArtistEntity.idProperty;
			}
		};
		artistBuilder.faA = krv.CASCADE;
		artistBuilder.faW = krv.CASCADE;
		kti artistRelation = artistBuilder.a(krq.SAVE);
		artistRelation.fas = ktl.ONE_TO_ONE;
		artist2 = artistRelation.ajD();
		// Typed with the primitive long.class, matching the long timestamp field it maps.
		kti positionBuilder = new kti<>("position", long.class);
		// A kur accessor adds getLong and setLong, which move the primitive without boxing. get
		// boxes on return, and set unboxes, so a null value throws NullPointerException.
		positionBuilder.faR = new kur() {
			@Override
			public final Object get(Object source) {
				return ((ArtistCache) source).timestamp;
			}

			@Override
			public final long getLong(Object source) {
				return ((ArtistCache) source).timestamp;
			}

			@Override
			public final void set(Object source, Object value) {
				((ArtistCache) source).timestamp = (Long) value;
			}

			@Override
			public final void setLong(Object source, long value) {
				((ArtistCache) source).timestamp = value;
			}
		};
		positionBuilder.faS = "position";
		positionBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((ArtistCache) source).positionProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((ArtistCache) source).positionProperty = (kvb) value;
			}
		};
		// Only position sets isKey, and only it sets faF and faJ to true.
		positionBuilder.isKey = true;
		positionBuilder.faF = true;
		positionBuilder.faJ = true;
		positionBuilder.faH = false;
		positionBuilder.faI = false;
		positionBuilder.faK = false;
		// Built with ajF() rather than the a(krq.SAVE) and ajD() steps used by the reference
		// columns.
		position = positionBuilder.ajF();
		// Table descriptor for artist_cache
		kub typeBuilder = new kub<>(ArtistCache.class, "artist_cache");
		// faY names the superclass, whose fields the accessors above read and write.
		typeBuilder.faY = TimestampedArtistBase.class;
		typeBuilder.faZ = true;
		typeBuilder.fbb = false;
		typeBuilder.readOnly = false;
		typeBuilder.fba = false;
		typeBuilder.fbc = false;
		// Each call to get() creates a new ArtistCache; its entityState is built from entityType
		// at that moment.
		typeBuilder.fbf = new ldd() {
			@Override
			public final Object get() {
				return new ArtistCache();
			}
		};
		// Maps any instance to its entityState. A non-ArtistCache argument fails the cast.
		typeBuilder.fbg = new ldb() {
			@Override
			public final Object apply(Object source) {
				return ((ArtistCache) source).entityState;
			}
		};
		// Adds position, artist2, session, artistIdKey and sessionIdKey in that order. The object
		// and position descriptors are cast to kth, while the String id descriptors are passed as
		// they are.
		entityType = typeBuilder.a((kth) position).a((kth) artist2).a((kth) session).a(artistIdKey).a(sessionIdKey).build();
	}
}
