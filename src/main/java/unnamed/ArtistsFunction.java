/*
 * Mapper that turns a PlaylistList into a stream over its items list; callers share the single
 * static instance.
 */
package unnamed;

final class ArtistsFunction implements Mapper2 {
    static final Mapper2 INSTANCE = new ArtistsFunction();

    private ArtistsFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ListStream.of(((PlaylistList) obj).items);
    }
}
