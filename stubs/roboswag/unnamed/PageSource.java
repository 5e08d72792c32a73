// Stand-in for the roboswag library's paged source: loads the first page and the page after a request.
package unnamed;

public interface PageSource {

    Observable<SizedCollection> firstPage();

    Observable loadPage(LoadResult current);

    /** Items before the first page; the sources here have none. */
    Observable loadMore(LoadResult request);
}
