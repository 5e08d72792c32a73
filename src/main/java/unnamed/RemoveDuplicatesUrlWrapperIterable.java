package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The images of a list with each URL kept once: the first image of a URL stays, later ones with
 * the same URL are left out, and the order is kept.
 */
final class RemoveDuplicatesUrlWrapperIterable extends AbstractCollection<ImageObject> {

    private final Map<String, ImageObject> byUrl = new LinkedHashMap<>();

    RemoveDuplicatesUrlWrapperIterable(Collection<ImageObject> items) {
        for (ImageObject item : items) {
            if (item != null && !byUrl.containsKey(item.getUrl())) {
                byUrl.put(item.getUrl(), item);
            }
        }
    }

    @Override
    public Iterator<ImageObject> iterator() {
        return byUrl.values().iterator();
    }

    @Override
    public int size() {
        return byUrl.size();
    }
}
