/*
 * Takes a Setting and passes its observe() stream to A, together with a TariffCopyMapper bound to
 * that same Setting.
 */
package unnamed;

public final class FlattenTariffStatus implements lyx {

    public static final lyx INSTANCE = new FlattenTariffStatus();

    @Override
    public final Object bJ(final Object setting) {
        final Setting typedSetting = (Setting) setting;
        return typedSetting.observe().A(new TariffCopyMapper(typedSetting));
    }

    private FlattenTariffStatus() {
    }
}
