package unnamed;

/**
 * Marks the source a batch of downloads was queued from. The download queue keeps it with each
 * item and compares it with equals, so all items of one source can be found or removed together;
 * a null source belongs to no batch.
 */
public interface SortOrder {
}
