/*
 * Replaces any Throwable with lyb.df(null) without logging it; LoadThumbnailsSingleFunction hands
 * it to x.
 */
package unnamed;

final class ReturnNullSingleOnErrorFunction implements lyx<Throwable, lyb> {
    static final lyx<Throwable, lyb> INSTANCE = new ReturnNullSingleOnErrorFunction();

    private ReturnNullSingleOnErrorFunction() {}

    // Throwable
    @Override
    public final lyb bJ(Throwable _unused) {
        return lyb.df(null);
    }
}
