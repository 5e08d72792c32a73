/*
 * Describes one feed_promo row, keyed by the pair of String columns feed_id and promo_id. It has
 * the same structure as FeedPlaylist, with Promo in place of PlaylistEntity. Each column maps an
 * inherited String field and also points at another entity's key through a lazily read supplier,
 * with CASCADE settings. The static initializer builds both descriptors and then entityType, from
 * which every instance's private entityState is created.
 */
package unnamed;

public class FeedPromo extends FeedPromoBase {
	/**
	 * Key descriptor over the inherited feedId field.
	 */
	public static final ktz<FeedPromo, String> feedIdKey;
	/**
	 * Key descriptor over the inherited promoId field.
	 */
	public static final ktz<FeedPromo, String> promoIdKey;
	/**
	 * Built last, from feedIdKey and promoIdKey in that order.
	 */
	public static final kua<FeedPromo> entityType;

	/**
	 * Read and written only through feedIdKey's faT accessor.
	 */
	private kvb feedIdProperty;

	/**
	 * Read and written only through promoIdKey's faT accessor.
	 */
	private kvb promoIdProperty;

	public final void setFeedId(String feedId) {
		// Stores a plain String id. No FeedEntity object is looked up here.
		this.entityState.a(feedIdKey, feedId);
	}

	/**
	 * Stores the promo id as a String through entityState, without loading a Promo.
	 */
	public final void setPromoId(String promoId) {
		this.entityState.a(promoIdKey, promoId);
	}

	/**
	 * True only for another FeedPromo, or a subclass, whose entityState is equal; null yields
	 * false.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof FeedPromo && ((FeedPromo) o).entityState.equals(this.entityState);
	}

	/**
	 * Uses the same entityState as equals, so the two stay in step.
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
	 * Private and transient; it is created from entityType when the instance is constructed.
	 */
	private final transient kul<FeedPromo> entityState = new kul<>(this, FeedPromo.entityType);

	static {
		// Key column that also references the feed
		kti feedIdBuilder = new kti<>("feed_id", String.class);
		// feedId is held in a String field, and the column also refers to FeedEntity.
		feedIdBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedPromo) source).feedId;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedPromo) source).feedId = (String) value;
			}
		};
		// Property name "feedId", matching the field that faR reads.
		feedIdBuilder.faS = "feedId";
		feedIdBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedPromo) source).feedIdProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedPromo) source).feedIdProperty = (kvb) value;
			}
		};
		// Both descriptors set isKey, giving a two-column key.
		feedIdBuilder.isKey = true;
		feedIdBuilder.faF = false;
		feedIdBuilder.faJ = false;
		feedIdBuilder.faH = false;
		feedIdBuilder.faI = false;
		feedIdBuilder.faK = false;
		feedIdBuilder.faE = true;
		feedIdBuilder.faV = FeedEntity.class;
		// FeedEntity.idColumn is read lazily, only when get() runs.
		feedIdBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return FeedEntity.idColumn;
			}
		};
		feedIdBuilder.faA = krv.CASCADE;
		feedIdBuilder.faW = krv.CASCADE;
		// Built with ajE(), the path every descriptor in this class uses.
		feedIdKey = feedIdBuilder.ajE();
		// Key column that also references the promo
		kti promoIdBuilder = new kti<>("promo_id", String.class);
		// Reads and writes the inherited promoId; a non-String value fails the cast.
		promoIdBuilder.faR = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedPromo) source).promoId;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedPromo) source).promoId = (String) value;
			}
		};
		promoIdBuilder.faS = "promoId";
		promoIdBuilder.faT = new kuz() {
			@Override
			public final Object get(Object source) {
				return ((FeedPromo) source).promoIdProperty;
			}

			@Override
			public final void set(Object source, Object value) {
				((FeedPromo) source).promoIdProperty = (kvb) value;
			}
		};
		// Same flags as feed_id: key on, faE on, the other five off.
		promoIdBuilder.isKey = true;
		promoIdBuilder.faF = false;
		promoIdBuilder.faJ = false;
		promoIdBuilder.faH = false;
		promoIdBuilder.faI = false;
		promoIdBuilder.faK = false;
		promoIdBuilder.faE = true;
		promoIdBuilder.faV = Promo.class;
		// Reads Promo.idProperty only when get() runs, so Promo's static initializer is not forced
		// here.
		promoIdBuilder.faU = new ldd() {
			@Override
			public final Object get() {
				return Promo.idProperty;
			}
		};
		promoIdBuilder.faA = krv.CASCADE;
		promoIdBuilder.faW = krv.CASCADE;
		// Completes the second key descriptor before the table descriptor is built.
		promoIdKey = promoIdBuilder.ajE();
		// Table descriptor for feed_promo
		kub typeBuilder = new kub<>(FeedPromo.class, "feed_promo");
		// faY names FeedPromoBase, which holds the two id fields.
		typeBuilder.faY = FeedPromoBase.class;
		typeBuilder.faZ = true;
		typeBuilder.fbb = false;
		typeBuilder.readOnly = false;
		typeBuilder.fba = false;
		typeBuilder.fbc = false;
		// Returns a new FeedPromo on every call.
		typeBuilder.fbf = new ldd() {
			@Override
			public final Object get() {
				return new FeedPromo();
			}
		};
		// Gives the table descriptor access to each instance's private entityState.
		typeBuilder.fbg = new ldb() {
			@Override
			public final Object apply(Object source) {
				return ((FeedPromo) source).entityState;
			}
		};
		// feedIdKey is added before promoIdKey.
		entityType = typeBuilder.a((kth) feedIdKey).a((kth) promoIdKey).build();
	}
}
