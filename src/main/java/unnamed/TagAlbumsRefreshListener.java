/*
 * Retry action of the albums screen's loading view: it reloads as a non-initial load, which calls
 * reset on the new data source.
 */
package unnamed;

final class TagAlbumsRefreshListener implements lyp {
    private final TagAlbumsViewController owner;

    @Override
    public final void WC() {
        owner.loadAlbums(false);
    }

    TagAlbumsRefreshListener(TagAlbumsViewController owner) {
        this.owner = owner;
    }
}
