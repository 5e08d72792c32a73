package unnamed;

final class IsNotZeroIdFunction implements lyx<MediaItem, Boolean> {
    static final lyx<MediaItem, Boolean> INSTANCE = new IsNotZeroIdFunction();

    private IsNotZeroIdFunction() {}

    // MediaItem
    @Override
    public final Boolean bJ(MediaItem fileItem) {
        // Only items that are not deleted and whose playlist id is not "0" pass.
        return !fileItem.isDeleted() && !fileItem.getPlaylistId().equals("0");
    }
}
