/*
 * Maps any value to lyb.df(null); LoadThumbnailsFunction passes it to x on the artist lookup.
 */
package unnamed;

final class ReturnNullSingleFunction implements lyx<Object, lyb<?>> {
    static final lyx<Object, lyb<?>> INSTANCE = new ReturnNullSingleFunction();

    private ReturnNullSingleFunction() {}

    // Object
    @Override
    public final lyb bJ(Object _unused) {
        return lyb.df(null);
    }
}
