/*
 * Predicate that is true for a non-null value; a non-null value that is not a Setting throws
 * ClassCastException.
 */
package unnamed;

final class NonNullFilter implements lyx
{
    static final lyx INSTANCE = new NonNullFilter();

    @Override
    public final Object bJ(final Object stream)
    {
        return (Setting) stream != null;
    }

    private NonNullFilter()
    {
    }
}
