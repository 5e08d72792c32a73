package unnamed;

/**
 * What was done to a bookmark, as the bookmark event reports it.
 */
public enum BookmarkAction {
    Add("add"),
    Delete("delete");

    /**
     * The action parameter sends this value, and toString() returns it too.
     */
    final String value;

    BookmarkAction(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
