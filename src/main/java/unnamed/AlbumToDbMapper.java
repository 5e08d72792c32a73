/*
 * Copies each field of an Album into a new AlbumEntity through the entity's proxy, with one set
 * call per column, producing the model that is stored. The Mapper override only casts its argument
 * and delegates to the static toAlbumModel, which callers can also use directly. Two values are
 * converted on the way: genres are wrapped in a StringList, and a null part count becomes zero.
 * Every other value, whether read from a field or from a getter, is stored exactly as read.
 */
package unnamed;

public final class AlbumToDbMapper extends Mapper {
    @Override
    public final Object map(Object foo) {
        // Anything other than an Album fails here with a ClassCastException.
        return toAlbumModel((Album) foo);
    }

    public static AlbumEntity toAlbumModel(Album album) {
        AlbumEntity model = new AlbumEntity();
        String id = album.id;
        model.proxy.set(AlbumEntity.idField, id);
        String title = album.title;
        model.proxy.set(AlbumEntity.titleField, title);
        String subtitle = album.subtitle;
        model.proxy.set(AlbumEntity.subtitleField, subtitle);
        Integer releaseYear = album.releaseYear;
        model.proxy.set(AlbumEntity.releaseYearField, releaseYear);
        String image = album.image;
        model.proxy.set(AlbumEntity.imageField, image);
        String artist = album.artist;
        model.proxy.set(AlbumEntity.artistField, artist);
        StringList genres = new StringList(album.genres);
        model.proxy.set(AlbumEntity.genresField, genres);
        // The track count comes from getTrackCount() rather than a field, and it is stored as a
        // long.
        long trackCount = album.getTrackCount();
        model.proxy.set(AlbumEntity.trackCountField, trackCount);
        boolean multipleArtist = album.multipleArtist;
        model.proxy.set(AlbumEntity.multipleArtistsField, multipleArtist);
        String description = album.description;
        model.proxy.set(AlbumEntity.descriptionField, description);
        // A null part count is stored as 0L. Otherwise the value's intValue() is widened to long,
        // so 3 is stored as 3L.
        long albumParts = album.albumParts != null ? album.albumParts.intValue() : 0L;
        model.proxy.set(AlbumEntity.albumPartsField, albumParts);
        // From here on, the flags come from the album's getters (isExplicit, isBrokenOk and so on)
        // rather than from its fields.
        boolean explicit = album.isExplicit();
        model.proxy.set(AlbumEntity.explicitField, explicit);
        boolean brokenOk = album.isBrokenOk();
        model.proxy.set(AlbumEntity.brokenOkField, brokenOk);
        boolean brokenVk = album.isBrokenVk();
        model.proxy.set(AlbumEntity.brokenVkField, brokenVk);
        boolean followed = album.isFollowed();
        model.proxy.set(AlbumEntity.followedField, followed);
        String deeplinkOk = album.deeplinkOk;
        model.proxy.set(AlbumEntity.okDeepLinkField, deeplinkOk);
        String deeplinkVk = album.deeplinkVk;
        model.proxy.set(AlbumEntity.vkDeepLinkField, deeplinkVk);
        String contractorName = album.contractorName;
        model.proxy.set(AlbumEntity.contractorNameField, contractorName);
        boolean released = album.isReleased();
        model.proxy.set(AlbumEntity.releasedField, released);
        return model;
    }
}
