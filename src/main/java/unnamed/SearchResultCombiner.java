/*
 * Combines two results by returning the first as a SizedCollection and ignoring the second.
 */
package unnamed;

final class SearchResultCombiner implements BiFunction {
	static final BiFunction PASS_THROUGH = new SearchResultCombiner();

	private SearchResultCombiner() {

	}

	@Override
    public final java.lang.Object apply(java.lang.Object first, java.lang.Object second) {
		return (SizedCollection) first;
	}
}
