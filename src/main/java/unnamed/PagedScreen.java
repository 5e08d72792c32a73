package unnamed;

/**
 * A screen that pages through its content (a feed): deep links to a feed open over it only when
 * it shows another feed.
 */
public interface PagedScreen {
}
