/*
 * Pages group members for trackId from the client through two BasePageSource variants. The remote
 * one passes false to getGroupMembers and the cached one passes true. Each turns an offset into a
 * SizedCollection through its page mapper. toPage instead wraps an ItemHolder's XW() result with a
 * fixed 20.
 */
package unnamed;

public final class TrackPagedSource extends BasePagingFactory {
    final String trackId;
    final VkMusicApiClient tracksApi;

    public TrackPagedSource(String trackId, VkMusicApiClient client) {
        this.trackId = trackId;
        this.tracksApi = client;
    }


    @Override
    public final SizedCollection toPage(ItemHolder<Track> collection) {
        // Unlike the loaded pages, the second value here is fixed at 20 and not derived from an
        // offset.
        return new SizedCollection(collection.XW(), 20);
    }

    @Override
    protected final BasePageSource createRemoteSource() {
        // The flag given to BasePageSource matches the flag passed to getGroupMembers in the
        // loader below.
        return new BasePageSource(false) {
            @Override
            protected final lyb<SizedCollection> loadPageFrom(int offset) {
                return lyf.g(tracksApi.getGroupMembers(trackId, offset, false)
                        .G(new LocalPageMapper(offset)));
            }
        };
    }

    @Override
    protected final BasePageSource createCachedSource() {
        return new BasePageSource(true) {
            @Override
            protected final lyb<SizedCollection> loadPageFrom(int offset) {
                return lyf.g(tracksApi.getGroupMembers(trackId, offset, true)
                        .G(new RemotePageMapper(offset)));
            }
        };
    }
}
