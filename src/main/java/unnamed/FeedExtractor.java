/*
 * Stateless singleton function that casts its input to FeedResponse and returns its feed field.
 */
package unnamed;

final class FeedExtractor implements Function2 {
    static final Function2 INSTANCE = new FeedExtractor();

    private FeedExtractor() { }

    @Override
    public Object apply(final Object o1) {
        return ((FeedResponse) o1).feed;
    }
}
