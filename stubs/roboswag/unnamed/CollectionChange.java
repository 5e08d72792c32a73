// Stand-in for the roboswag library's collection change: what happened to which range of items.
package unnamed;

public class CollectionChange {

    public final Kind kind;
    public final int start;
    public final int count;
    /** MOVED: where the item at start went. */
    public final int to;

    public CollectionChange(final Kind kind, final int start, final int count) {
        this(kind, start, count, start);
    }

    public CollectionChange(final Kind kind, final int start, final int count, final int to) {
        this.kind = kind;
        this.start = start;
        this.count = count;
        this.to = to;
    }

    public enum Kind {
        INSERTED,
        REMOVED,
        CHANGED,
        MOVED
    }

    /** The same kinds under the name some callers use. */
    public static final class Type {

        public static final Kind REMOVED = Kind.REMOVED;

        private Type() {
        }
    }
}
