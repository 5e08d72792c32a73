// Stand-in for the roboswag library's MoreLoadRequest: what the next page is requested with.
package unnamed;

public class LoadResult<TReference> {

    /** The reference of the last loaded page, or null before the first one. */
    public final TReference reference;
    /** How many items are loaded so far. */
    public final int position;

    public LoadResult(final TReference reference, final int position) {
        this.reference = reference;
        this.position = position;
    }

    public TReference getReference() {
        return reference;
    }
}
