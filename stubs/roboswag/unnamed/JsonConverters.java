// Stand-in name of the roboswag library's collection converters (Converters), under which some files use them.
package unnamed;

public final class JsonConverters {

    private JsonConverters() {
    }

    public static class Typed<E> extends Converters.ListConverter<E> {

        public Typed(final Class<E> itemClass) {
            super(itemClass);
        }
    }
}
