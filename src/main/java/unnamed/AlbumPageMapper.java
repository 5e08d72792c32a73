/*
 * Builds a SizedCollection from an Album's tracks and the request offset plus 100; for example,
 * offset 200 gives 300.
 */
package unnamed;

final class AlbumPageMapper implements Function2 {

    private final int from;

    AlbumPageMapper(final int from) {
        this.from = from;
    }

    @Override
    public final Object apply(final Object response) {
        return new SizedCollection(((Album) response).tracks, from + 100);
    }

}
