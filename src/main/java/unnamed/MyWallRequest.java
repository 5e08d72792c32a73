package unnamed;

/**
 * A page of the signed-in user's own wall: the count of posts loaded before it and the reference
 * the previous page gave (null for the first page).
 */
public final class MyWallRequest {

    public final int offset;
    public final String ref;

    public MyWallRequest(final int offset, final String ref) {
        this.offset = offset;
        this.ref = ref;
    }
}
