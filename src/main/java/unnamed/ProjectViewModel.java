/*
 * Screen arguments for a project screen that keep each part of a promo in its own holder. The
 * promo constructor reads each getter into a ValueHolder, and puts the id and a false update flag
 * into ObservableValues. The string constructor keeps only the id and the flag, and leaves every
 * other holder, including promoChangeable, holding null. Anything that reads these holders must
 * handle null in the id-only case.
 */
package unnamed;

import java.util.List;

/**
 * Per-field holders for a project screen, built either from a loaded PromoFull or from an id
 * alone.
 */
public final class ProjectViewModel extends ScreenArgs {

    /**
     * Starts false in both constructors.
     */
    final ObservableValue<Boolean> dataWasUpdated;
    final ValueHolder<PromoFull> promoChangeable;
    /**
     * The only public holder, and in both constructors set from the argument; it is an
     * ObservableValue like dataWasUpdated, unlike the other holders.
     */
    public final ObservableValue<String> idChangeable;
    final ValueHolder<String> albumsTitleChangeable;
    final ValueHolder<List<Album>> albumsChangeable;
    final ValueHolder<String> playlistsTitleChangeable;
    final ValueHolder<List<Playlist>> playlistsChangeable;
    final ValueHolder<String> artistsTitleChangeable;
    final ValueHolder<List<Artist>> artistsChangeable;
    final ValueHolder<ActionButton> actionButtonChangeable;
    final ValueHolder<String> vkProfileChangeable;
    final ValueHolder<String> okProfileChangeable;
    final ValueHolder<String> subTitleChangeable;
    final ValueHolder<String> targetUriChangeable;
    final ValueHolder<Boolean> subscribedChangeable;
    /**
     * The Boolean and Integer holders hold null in the id-only case, so unboxing their values
     * without a check throws NullPointerException.
     */
    final ValueHolder<Integer> actionTypeChangeable;
    final ValueHolder<String> linkColorChangeable;
    final ValueHolder<String> textChangeable;
    final ValueHolder<Integer> textColorChangeable;

    /**
     * Each promo getter is called once here; the holders keep those results rather than reading
     * the promo again.
     */
    public ProjectViewModel(PromoFull promoContent) {
        dataWasUpdated = new ObservableValue(false);

        // The promo must not be null, since getId runs before any other holder is built.
        idChangeable = new ObservableValue(promoContent.getId());
        promoChangeable = new ValueHolder(promoContent);

        albumsTitleChangeable = new ValueHolder( promoContent.getAlbumsTitle());
        albumsChangeable  = new ValueHolder( promoContent.getAlbums());

        playlistsTitleChangeable = new ValueHolder( promoContent.getPlaylistsTitle());
        playlistsChangeable = new ValueHolder( promoContent.getPlaylists());

        artistsTitleChangeable = new ValueHolder(promoContent.getArtistsTitle());
        artistsChangeable = new ValueHolder( promoContent.getArtists());

        actionButtonChangeable =  new ValueHolder(promoContent.getActionButton());
        vkProfileChangeable = new ValueHolder(promoContent.getVkProfile());
        okProfileChangeable = new ValueHolder(promoContent.getOkProfile());

        subTitleChangeable = new ValueHolder(promoContent.getSubTitle());

        targetUriChangeable = new ValueHolder(promoContent.getTargetUri());

        subscribedChangeable = new ValueHolder(promoContent.getSubscribed());

        actionTypeChangeable = new ValueHolder(promoContent.getActionType());

        linkColorChangeable = new ValueHolder( promoContent.getLinkColor());
        // The text holder takes the promo's HTML text, not plain text.
        textChangeable =  new ValueHolder(promoContent.getHtmlText());

        // The colour is stored as the int from getOverlayTextColorInt, the same value
        // ProjectHeaderHolder applies to its title and subtitle.
        textColorChangeable = new ValueHolder(promoContent.getOverlayTextColorInt());
    }

    /**
     * Id-only variant: apart from the id and the update flag, every holder starts at null.
     */
    public ProjectViewModel(String str) {
        dataWasUpdated = new ObservableValue(false);

        idChangeable = new ObservableValue(str);

        promoChangeable = new ValueHolder(null);
        albumsTitleChangeable = new ValueHolder(null);
        albumsChangeable = new ValueHolder(null);
        playlistsTitleChangeable = new ValueHolder(null);
        artistsTitleChangeable = new ValueHolder(null);
        playlistsChangeable = new ValueHolder(null);
        artistsChangeable = new ValueHolder(null);
        actionButtonChangeable = new ValueHolder(null);
        vkProfileChangeable = new ValueHolder(null);
        okProfileChangeable = new ValueHolder(null);
        subTitleChangeable = new ValueHolder(null);
        targetUriChangeable = new ValueHolder(null);
        subscribedChangeable = new ValueHolder(null);
        actionTypeChangeable = new ValueHolder(null);
        linkColorChangeable = new ValueHolder(null);
        textChangeable = new ValueHolder(null);
        textColorChangeable = new ValueHolder(null);
    }

}
