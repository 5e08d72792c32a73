// Stands in for Lightweight-Stream-API's Collectors (com.annimon.stream.Collectors) under its shrunk name.
package unnamed;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.annimon.stream.function.Function;

import java.util.Map;

public final class um {

    private um() {
    }

    /** toMap(keyMapper, valueMapper) */
    public static <T, K, V> Collector<T, ?, Map<K, V>> a(final Function<? super T, ? extends K> keyMapper,
                                                        final Function<? super T, ? extends V> valueMapper) {
        return Collectors.toMap(keyMapper, valueMapper);
    }
}
