/*
 * A singleton that picks the currentRequest out of the CacheState it receives.
 */
package unnamed;

public final class RequestSubjectSelector implements lyx {

    public static final lyx INSTANCE = new RequestSubjectSelector();

    @Override
    public final Object bJ(Object o) {
        return ((CachedTrackLists.CacheState) o).currentRequest;
    }

    private RequestSubjectSelector() {}
}
