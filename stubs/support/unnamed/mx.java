// Stands in for the support library's ListUpdateCallback (android.support.v7.util.ListUpdateCallback) under its shrunk name.
package unnamed;

/**
 * Callbacks here default to forwarding to B, C, D and a; the library's are abstract.
 */
public interface mx extends android.support.v7.util.ListUpdateCallback {

    /** onInserted */
    void B(int position, int count);

    /** onRemoved */
    void C(int position, int count);

    /** onMoved */
    void D(int fromPosition, int toPosition);

    /** onChanged */
    void a(int position, int count, Object payload);

    @Override
    default void onInserted(final int position, final int count) {
        B(position, count);
    }

    @Override
    default void onRemoved(final int position, final int count) {
        C(position, count);
    }

    @Override
    default void onMoved(final int fromPosition, final int toPosition) {
        D(fromPosition, toPosition);
    }

    @Override
    default void onChanged(final int position, final int count, final Object payload) {
        a(position, count, payload);
    }
}
