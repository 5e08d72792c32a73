package unnamed;

/**
 * RemoveStatusMapper under the name that BookmarkRemoveCheck uses: the server's success flag.
 */
final class RemoveCheckMapper extends RemoveStatusMapper {

    RemoveCheckMapper(final SuccessResponse response) {
        super(response);
    }
}
