// Stands in for Lightweight-Stream-API's Stream (com.annimon.stream.Stream) under the readable name ListStream.
package unnamed;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.Iterator;
import java.util.List;

public class ListStream<T> {

    final Stream<T> stream;

    /** The stream's own iterator; reading it consumes the stream. */
    public final Iterator<? extends T> iterator;

    ListStream(final Stream<T> stream) {
        this.stream = stream;
        this.iterator = stream.iterator();
    }

    public static <T> ListStream<T> of(final Iterable<? extends T> items) {
        return new ListStream<>(Stream.<T>of(items));
    }

    @SafeVarargs
    public static <T> ListStream<T> of(final T... items) {
        return new ListStream<>(Stream.of(items));
    }

    public static <T> ListStream<T> ofArray(final T[] items) {
        return new ListStream<>(Stream.of(items));
    }

    public static <T> ListStream<T> ofList(final List<? extends T> items) {
        return new ListStream<>(Stream.<T>of(items));
    }

    public Iterator<? extends T> iterator() {
        return iterator;
    }

    public ListStream<T> filter(final Predicate<? super T> predicate) {
        return new ListStream<>(stream.filter(predicate));
    }

    public <R> ListStream<R> map(final Function<? super T, ? extends R> mapper) {
        return new ListStream<>(stream.<R>map(mapper));
    }

    /** Each element maps to a stream whose elements follow in order. */
    public <R> ListStream<R> flatMap(final Function<? super T, ? extends ListStream<? extends R>> mapper) {
        // Unlike the library's flatMap, whose mapper returns a Stream, this mapper returns a
        // ListStream, and its iterator is wrapped back into a Stream.
        return new ListStream<>(stream.<R>flatMap(item -> Stream.<R>of(mapper.apply(item).iterator())));
    }

    public ListStream<T> limit(final long maxSize) {
        return new ListStream<>(stream.limit(maxSize));
    }

    public List<T> toList() {
        return stream.toList();
    }

    public void forEach(final Consumer<? super T> action) {
        stream.forEach(action);
    }

    public <R, A> R collect(final Collector<? super T, A, R> collector) {
        return stream.collect(collector);
    }

    public OptionalValue<T> findFirst() {
        return new OptionalValue<>(stream.findFirst());
    }

    public boolean anyMatch(final Predicate<? super T> predicate) {
        return stream.anyMatch(predicate);
    }

    /** True when at least count elements match. */
    public boolean anyMatch(final Predicate<? super T> predicate, final int count) {
        return atLeast(predicate, count);
    }

    /**
     * kind 0: any element matches, 1: all match, 2: none matches.
     */
    public boolean match(final Predicate<? super T> predicate, final int kind) {
        switch (kind) {
            case 0:
                return stream.anyMatch(predicate);
            case 1:
                return stream.allMatch(predicate);
            default:
                return stream.noneMatch(predicate);
        }
    }

    /**
     * True when at least count elements match.
     */
    public boolean atLeast(final Predicate<? super T> predicate, final int count) {
        return stream.filter(predicate).limit(count).count() >= count;
    }
}
