// Stand-in for the roboswag library's MoreItemsLoader: loads the page that follows a request.
package unnamed;

public interface MoreItemsLoader<TItem, TReference, TLoadedItems> {

    Observable<TLoadedItems> b(LoadResult<TReference> request);
}
