// Stand-in name of the roboswag library's preference storable factories (PreferenceUtils), with its set converter.
package unnamed;

public final class SettingFactory extends PreferenceUtils {

    private SettingFactory() {
    }

    public static class SetAdapter<E> extends Converters.ListConverter<E> {

        public SetAdapter(final Class<E> itemClass) {
            super(itemClass);
        }
    }
}
