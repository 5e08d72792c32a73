/*
 * Stores the received name with insertGenre under page, then emits the same name. If the insert
 * fails, the single ends with that error.
 */
package unnamed;

final class NameResolver implements Function2 {
    private final ServiceHolder holder;
    private final int page;

    @Override
    public final Object apply(Object o) {
        String name = (String) o;
        return holder.trackRepository.insertGenre(page, name).andThenSingle(Single.just(name));
    }

    NameResolver(ServiceHolder holder, int page) {
        this.holder = holder;
        this.page = page;
    }
}
