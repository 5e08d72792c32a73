/*
 * Builds, in a static block, two keys for the SavedLyric entity: an int lyricsId flagged isKey and
 * a String text. Each key gets an accessor for the field inherited from TextItemBase and another
 * for this class's kvb slot. Both keys are registered in a kua descriptor with TextItemBase as
 * parent. Each instance holds a kul bound to itself and that descriptor, and equals, hashCode and
 * toString delegate to it.
 */
package unnamed;

public class SavedLyric extends TextItemBase {

    public static final ktv<SavedLyric, Integer> lyricsIdKey;
    public static final ktz<SavedLyric, String> textKey;
    public static final kua<SavedLyric> descriptor;

    /**
     * Per-instance kvb slots, reached only through the faT accessors set up below.
     */
    private kvb textProperty;
    private kvb lyricsIdProperty;

    /**
     * Created per instance from descriptor, which the static block has assigned by the time any
     * constructor runs.
     */
    public final transient kul<SavedLyric> state = new kul<>(this, SavedLyric.descriptor);

    static {
        // lyricsId uses a kuq, so the int field has getInt and setInt beside the boxed get and
        // set.
        kti lyricsIdBuilder = new kti<>("lyricsId", int.class);
        lyricsIdBuilder.faR = new kuq() {
            @Override
            public final Object get(Object entity) {
                return ((SavedLyric) entity).lyricsId;
            }

            @Override
            public final int getInt(Object entity) {
                return ((SavedLyric) entity).lyricsId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedLyric) entity).lyricsId = (Integer) value;
            }

            @Override
            public final void setInt(Object entity, int lyricsId) {
                ((SavedLyric) entity).lyricsId = lyricsId;
            }
        };
        lyricsIdBuilder.faS = "lyricsId";
        lyricsIdBuilder.faT = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((SavedLyric) entity).lyricsIdProperty;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedLyric) entity).lyricsIdProperty = (kvb) value;
            }
        };
        // lyricsId is the only attribute here flagged isKey, and the only one with faI false.
        lyricsIdBuilder.isKey = true;
        lyricsIdBuilder.faF = false;
        lyricsIdBuilder.faJ = false;
        lyricsIdBuilder.faH = false;
        lyricsIdBuilder.faI = false;
        lyricsIdBuilder.faK = false;
        // The int attribute is finished with ajF(), giving the ktv declared for lyricsIdKey; text
        // below uses ajE() for its ktz.
        lyricsIdKey = lyricsIdBuilder.ajF();

        // text sets no isKey flag, so it carries none of the key setting lyricsId has.
        kti textBuilder = new kti<>("text", String.class);
        textBuilder.faR = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((SavedLyric) entity).text;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedLyric) entity).text = (String) value;
            }
        };
        textBuilder.faS = "text";
        textBuilder.faT = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((SavedLyric) entity).textProperty;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedLyric) entity).textProperty = (kvb) value;
            }
        };
        textBuilder.faF = false;
        textBuilder.faJ = false;
        textBuilder.faH = false;
        textBuilder.faI = true;
        textBuilder.faK = false;
        textKey = textBuilder.ajE();

        // The entity name matches the class name, and faY records TextItemBase as the parent
        // class.
        kub typeBuilder = new kub<>(SavedLyric.class, "SavedLyric");
        typeBuilder.faY = TextItemBase.class;
        typeBuilder.faZ = true;
        typeBuilder.fbb = false;
        typeBuilder.readOnly = false;
        typeBuilder.fba = false;
        typeBuilder.fbc = false;
        // The factory and the state mapper run only when invoked, so no SavedLyric is built while
        // descriptor is still unassigned.
        typeBuilder.fbf = new ldd() {
            @Override
            public final Object get() {
                return new SavedLyric();
            }
        };
        typeBuilder.fbg = new ldb() {
            @Override
            public final Object apply(Object entity) {
                return ((SavedLyric) entity).state;
            }
        };
        // Registers lyricsId first, then text, in the same order they were built.
        descriptor = typeBuilder.a((kth) lyricsIdKey).a((kth) textKey).build();
    }

    /**
     * instanceof rejects null and other types; two SavedLyric objects are equal exactly when their
     * state objects are.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SavedLyric)) {
            return false;
        }
        SavedLyric other = (SavedLyric) obj;
        return other.state.equals(state);
    }

    /**
     * Uses the same state object as equals, so hashing and equality rest on one value.
     */
    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /**
     * Output is whatever state produces; the fields are not printed directly.
     */
    @Override
    public String toString() {
        return state.toString();
    }
}
