package unnamed;

public final class AlbumMapper2 extends Mapper {
    @Override
    public final Object map(Object foo) {
        return toAlbumModel((Album) foo);
    }

    /**
     * Copies an album into its storage model. Nullable values are stored as they are, except the
     * part count.
     */
    public static Album2 toAlbumModel(Album album) {
        Album2 model = new Album2();
        String id = album.id;
        model.proxy.set(Album2.idField, id);
        String title = album.title;
        model.proxy.set(Album2.titleField, title);
        String subtitle = album.subtitle;
        model.proxy.set(Album2.subtitleField, subtitle);
        Integer releaseYear = album.releaseYear;
        model.proxy.set(Album2.releaseYearField, releaseYear);
        String image = album.image;
        model.proxy.set(Album2.imageField, image);
        String artist = album.artist;
        model.proxy.set(Album2.artistField, artist);
        // Genres are wrapped in a StringList to fit the model's column type.
        StringList genres = new StringList(album.genres);
        model.proxy.set(Album2.genresField, genres);
        long trackCount = album.getTrackCount();
        model.proxy.set(Album2.trackCountField, trackCount);
        boolean multipleArtist = album.multipleArtist;
        model.proxy.set(Album2.multipleArtistsField, multipleArtist);
        String description = album.description;
        model.proxy.set(Album2.descriptionField, description);
        // A missing part count is stored as 0, so this column never holds null.
        long albumParts = album.albumParts != null ? album.albumParts.intValue() : 0L;
        model.proxy.set(Album2.albumPartsField, albumParts);
        // The boolean flags are read through getters; the other values are read straight from
        // fields.
        boolean explicit = album.isExplicit();
        model.proxy.set(Album2.explicitField, explicit);
        boolean brokenOk = album.isBrokenOk();
        model.proxy.set(Album2.brokenOkField, brokenOk);
        boolean brokenVk = album.isBrokenVk();
        model.proxy.set(Album2.brokenVkField, brokenVk);
        boolean followed = album.isFollowed();
        model.proxy.set(Album2.followedField, followed);
        String deeplinkOk = album.deeplinkOk;
        model.proxy.set(Album2.okDeepLinkField, deeplinkOk);
        String deeplinkVk = album.deeplinkVk;
        model.proxy.set(Album2.vkDeepLinkField, deeplinkVk);
        String contractorName = album.contractorName;
        model.proxy.set(Album2.contractorNameField, contractorName);
        boolean released = album.isReleased();
        model.proxy.set(Album2.releasedField, released);
        return model;
    }
}
