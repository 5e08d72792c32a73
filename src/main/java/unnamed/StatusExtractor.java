/*
 * Returns the fMK field of a Setting; PaymentOptionRepository derives its statusRecord stream from
 * it.
 */
package unnamed;

final class StatusExtractor implements lyx
{
    static final lyx INSTANCE = new StatusExtractor();

    @Override
    public final Object bJ(final Object statusStream)
    {
        return ((Setting) statusStream).fMK;
    }

    private StatusExtractor()
    {
    }
}
