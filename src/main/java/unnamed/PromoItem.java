/*
 * Describes a promotional item read from JSON: what it links to, the image to show, and its
 * overlay texts and colours. validate checks the fields every promo needs, then the one target
 * field its numeric type requires, and turns absent optional strings into null. The getters expose
 * the fields. PromoType maps the raw type number to an enum, getImageObject chooses between two
 * image URLs, and getOverlayTextColorInt turns a colour word into an Android colour int and caches
 * it.
 */
package unnamed;

import android.graphics.Color;
import android.webkit.URLUtil;

import java.util.Arrays;
import java.util.List;

import ru.touchin.templates.ApiModel;

public class PromoItem extends BaseModel implements HasImageObject {

    /**
     * Maps the numeric type sent in JSON to a promo kind. Each constant keeps its wire number in
     * id.
     */
    public enum PromoType {
        UNKNOWN(-1),
        ALBUM(1),
        PLAYLIST(2),
        WEB_PAGE(3),
        PLAYLIST_REAL(4),
        SPECIAL_PROJECT(5);

        public final int id;

        /**
         * Searches the constants in order. A number with no match, such as 0 or 7, is logged and
         * gives UNKNOWN. Passing -1 matches UNKNOWN itself, so nothing is logged.
         */
        public static PromoType fromId(final int typeId) {
            for (final PromoType type : PromoType.values()) {
                if (type.id == typeId) {
                    return type;
                }
            }
            Logger.d("Unknown promo type %s", typeId);
            return UNKNOWN;
        }

        PromoType(final int id) {
            this.id = id;
        }
    }

    @JsonKey(name = "id")
    protected String id;
    @JsonKey(name = "overlay_text")
    protected String overlayText;
    @JsonKey(name = "html")
    protected String htmlText;
    @JsonKey(name = "img_url")
    protected String imgUrl;
    @JsonKey(name = "new_image")
    protected String newImage;
    @JsonKey(name = "type")
    protected int type;
    @JsonKey(name = "background_color")
    protected String backgroundColor;
    @JsonKey(name = "album_id")
    protected String albumId;
    @JsonKey(name = "resource_url")
    protected String promoUrl;
    @JsonKey(name = "tracks")
    protected List<Track> trackList;
    @JsonKey(name = "title")
    protected String title;
    @JsonKey(name = "from")
    protected String fromTitle;
    @JsonKey(name = "playlist_id")
    protected String playlistId;
    @JsonKey(name = "second_overlay_text")
    protected String secondOverlayText;
    @JsonKey(name = "overlay_description")
    protected String overlayDescription;
    @JsonKey(name = "overlay_text_color")
    protected String overlayTextColor;
    /**
     * Cache for getOverlayTextColorInt, where null means not yet computed. It has no JsonKey and
     * is not used in equals or hashCode.
     */
    protected Integer overlayTextColorInt;

    public PromoItem() {
        super();
    }

    public PromoItem(final String id, final String overlayText, final String htmlText, final String imgUrl, final String newImage, final int type,
            final String backgroundColor, final String albumId, final String promoUrl, final List<Track> trackList, final String title,
            final String fromTitle, final String playlistId, final String secondOverlayText, final String overlayDescription,
            final String overlayTextColor) {
        super();
        this.id = id;
        this.overlayText = overlayText;
        this.htmlText = htmlText;
        this.imgUrl = imgUrl;
        this.newImage = newImage;
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.albumId = albumId;
        this.promoUrl = promoUrl;
        this.trackList = trackList;
        this.title = title;
        this.fromTitle = fromTitle;
        this.playlistId = playlistId;
        this.secondOverlayText = secondOverlayText;
        this.overlayDescription = overlayDescription;
        this.overlayTextColor = overlayTextColor;
    }

    @Override
    public void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(id);
        validateMissingOrNotNull(overlayText);
        validateMissingOrNotNull(htmlText);
        validateNotNull(type);
        validateNotNull(imgUrl);
        validateNotNull(title);
        validateNotMissing(fromTitle);
        // These target checks depend on the raw type number: 1 needs albumId, 3 needs promoUrl, 2
        // needs a track list and 4 needs playlistId. Type 5 and unknown numbers get only the
        // common checks above.
        if (this.type == PromoType.ALBUM.id) {
            validateNotNull(albumId);
        }
        if (this.type == PromoType.WEB_PAGE.id) {
            validateNotNull(promoUrl);
        }
        if (this.type == PromoType.PLAYLIST.id) {
            validateNotNull(trackList);
            a(trackList, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        }
        if (this.type == PromoType.PLAYLIST_REAL.id) {
            validateNotNull(playlistId);
        }
        // Optional texts, colours and the alternate image that the base class reports as missing
        // become null, so their getters return either a value or null.
        if (isMissing(htmlText)) {
            htmlText = null;
        }
        if (isMissing(overlayText)) {
            overlayText = null;
        }
        if (isMissing(secondOverlayText)) {
            secondOverlayText = null;
        }
        if (isMissing(overlayDescription)) {
            overlayDescription = null;
        }
        if (isMissing(overlayTextColor)) {
            overlayTextColor = null;
        }
        if (isMissing(newImage)) {
            newImage = null;
        }
        if (isMissing(backgroundColor)) {
            backgroundColor = null;
        }
    }

    public final String getId() {
        return id;
    }

    public final String getOverlayText() {
        return overlayText;
    }

    public final String getHtmlText() {
        return htmlText;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final String getNewImage() {
        return newImage;
    }

    /**
     * Converts on every call rather than storing the enum, so an unknown number is kept as
     * received and maps to UNKNOWN.
     */
    public final PromoItem.PromoType getPromoType() {
        return PromoType.fromId(type);
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final String getAlbumId() {
        return albumId;
    }

    public final String getPromoUrl() {
        return promoUrl;
    }

    public final List<Track> getTrackList() {
        return trackList;
    }

    public final String getTitle() {
        return title;
    }

    public final String getFromTitle() {
        return fromTitle;
    }

    @Override
    public final List<ImageObject> getThumbs() {
        // Promos give no thumbnail list, so callers get null rather than an empty list.
        return null;
    }

    @Override
    public final ImageObject getImageObject() {
        // Uses newImage when it is an http or https URL according to URLUtil.isNetworkUrl.
        // Otherwise it falls back to imgUrl without checking it; for example, with newImage null
        // it wraps imgUrl.
        if (URLUtil.isNetworkUrl(newImage)) {
            return ImageObject.ofResizable(newImage);
        } else {
            return ImageObject.ofResizable(imgUrl);
        }
    }

    @Override
    public final boolean isValid() {
        // True when at least one of the two image URLs is a network URL, which covers both sources
        // getImageObject can choose.
        return URLUtil.isNetworkUrl(imgUrl) || URLUtil.isNetworkUrl(newImage);
    }

    public final String getPlaylistId() {
        return playlistId;
    }

    public final String getSecondOverlayText() {
        return secondOverlayText;
    }

    public final String getOverlayDescription() {
        return overlayDescription;
    }

    /**
     * Computed on the first call and then cached. Only "black" gives Color.BLACK; "white" and any
     * other value, including null, give Color.WHITE. Because of the cache, a later change to
     * overlayTextColor is not reflected.
     */
    public final int getOverlayTextColorInt() {
        if (overlayTextColorInt == null) {
            if ("white".equals(overlayTextColor)) {
                overlayTextColorInt = Color.WHITE;
            } else if ("black".equals(overlayTextColor)) {
                overlayTextColorInt = Color.BLACK;
            } else {
                overlayTextColorInt = Color.WHITE;
            }
        }
        return overlayTextColorInt;
    }

    public final String getOverlayTextColor() {
        return overlayTextColor;
    }

    /**
     * Uses instanceof, so an instance of a subclass can be equal to a PromoItem. playlistId,
     * overlayTextColor and the cached colour are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoItem)) {
            return false;
        }

        final PromoItem promoItem = (PromoItem) o;

        return type == promoItem.type
                && ObjectUtils.equals(albumId, promoItem.albumId)
                && ObjectUtils.equals(id, promoItem.id)
                && ObjectUtils.equals(overlayText, promoItem.overlayText)
                && ObjectUtils.equals(htmlText, promoItem.htmlText)
                && ObjectUtils.equals(imgUrl, promoItem.imgUrl)
                && ObjectUtils.equals(newImage, promoItem.newImage)
                && ObjectUtils.equals(backgroundColor, promoItem.backgroundColor)
                && ObjectUtils.equals(promoUrl, promoItem.promoUrl)
                && ObjectUtils.isCollectionsEquals(trackList, promoItem.trackList)
                && ObjectUtils.equals(title, promoItem.title)
                && ObjectUtils.equals(fromTitle, promoItem.fromTitle)
                && ObjectUtils.equals(secondOverlayText, promoItem.secondOverlayText)
                && ObjectUtils.equals(overlayDescription, promoItem.overlayDescription);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal objects still get equal
        // hashes.
        return Arrays.hashCode(new Object[]{id, overlayText, imgUrl, newImage, type, title, albumId, htmlText, fromTitle, promoUrl,
                trackList, secondOverlayText, overlayDescription});
    }

}
