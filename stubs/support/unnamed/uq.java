// Stands in for Lightweight-Stream-API's Stream (com.annimon.stream.Stream) under its shrunk name.
package unnamed;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.internal.Params;

import java.util.Iterator;
import java.util.List;

public class uq<T> extends ListStream<T> {

    public final Params auX;

    public final Iterator<? extends T> auW;

    public uq(final Params params, final Iterator<? extends T> iterator) {
        super(Stream.<T>of(iterator));
        this.auX = params;
        this.auW = iterator;
    }

    /** of(iterable) */
    public static <T> uq<T> a(final Iterable<? extends T> items) {
        return new uq<>(new Params(), items.iterator());
    }

    /** of(iterable), second entry point */
    public static <T> uq<T> b(final Iterable<? extends T> items) {
        return a(items);
    }

    /** filter */
    public uq<T> a(final Predicate<? super T> predicate) {
        return new uq<>(auX, stream.filter(predicate).iterator());
    }

    /** collect */
    public <R, A> R a(final Collector<? super T, A, R> collector) {
        return stream.collect(collector);
    }

    /** map */
    public <R> uq<R> b(final Function<? super T, ? extends R> mapper) {
        return new uq<R>(auX, stream.<R>map(mapper).iterator());
    }

    /** flatMap: each element maps to a stream whose elements follow in order */
    public <R> uq<R> c(final Function<? super T, ? extends ListStream<? extends R>> mapper) {
        // The mapper here returns a ListStream whose iterator is wrapped into a library Stream,
        // unlike the library's flatMap, whose mapper returns a Stream.
        return new uq<R>(auX, stream.<R>flatMap(item -> Stream.<R>of(mapper.apply(item).iterator())).iterator());
    }

    /** limit */
    public uq<T> k(final long maxSize) {
        return new uq<>(auX, stream.limit(maxSize).iterator());
    }

    /** toList */
    public List<T> kC() {
        return stream.toList();
    }

}
