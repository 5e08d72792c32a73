/*
 * Snapshots a collection into a new ArrayList and renders it as a comma-separated string, each
 * item turned into text by a converter that defaults to toString. For example, items 1, 2 and 3
 * give "1,2,3" with no spaces. Later changes to the source collection do not show up here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JoinedList<T> {

    public final List<T> items;
    public final Function2<T, String> converter;

    @SuppressWarnings("unchecked")
    public JoinedList(final Collection<T> items) {
        this.items = new ArrayList<>(items);
        converter = new ToStringConverter();
    }

    public JoinedList(final Collection<T> items, final Function2<T, String> converter) {
        this.items = new ArrayList<>(items);
        this.converter = converter;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        for (final T item : items) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(',');
            }
            stringBuilder.append(converter.apply(item));
        }
        return stringBuilder.toString();
    }

    static final class ToStringConverter<T> implements Function2<T, String> {

        @Override
        public String apply(final T arg) {
            return arg.toString();
        }

    }

}
