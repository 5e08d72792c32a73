/*
 * Stateless singleton function that maps a list of TextItem to a new list of their text strings,
 * keeping the same order and size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class TextExtractor implements Function2 {

    static final Function2 INSTANCE = new TextExtractor();

    @Override
    public Object apply(Object o) {
        final List<TextItem> items = (List<TextItem>) o;
        final List<String> texts = new ArrayList<>(items.size());
        for (final TextItem item : items) {
            texts.add(item.text);
        }
        return texts;
    }

    private TextExtractor() {
    }
}
