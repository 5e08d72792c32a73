/*
 * Casts its input to Setting and returns the Setting's changes field; any other input type throws
 * ClassCastException.
 */
package unnamed;

public final class FieldGetter implements Function2<Object, Object> {

    public static final Function2<Object, Object> INSTANCE = new FieldGetter();

    @Override
    public final Object apply(Object it) {
        return ((Setting) it).changes;
    }

    private FieldGetter() {
    }
}
