// Stands in for Lightweight-Stream-API's Collectors (com.annimon.stream.Collectors) under the readable name StreamCollectors.
package unnamed;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;

import java.util.Set;

public final class StreamCollectors {

    private StreamCollectors() {
    }

    public static <T> Collector<T, ?, Set<T>> toSet() {
        return Collectors.toSet();
    }
}
