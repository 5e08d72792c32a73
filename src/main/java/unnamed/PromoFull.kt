/*
 * Holds the full promo: PromoItem's fields plus album, playlist and artist lists with their
 * titles, two profile strings, a nested ActionButton, a target URI, a subscription flag, an action
 * type and a link color, all mapped by Gson names. validate() first runs PromoItem's checks. It
 * then replaces each value that BaseModel.isNullOrEmpty flags with null and validates the nested
 * objects that remain. isEmpty() tells whether there is any content to show. equals and hashCode
 * extend the parent's fields with this class's own fields.
 */
package unnamed

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import unnamed.UiHelper.parseColorOr
import ru.touchin.templates.ApiModel

class PromoFull : PromoItem {

    @SerializedName("albums_title")
    var albumsTitle: String? = null

    @SerializedName("albums")
    var albums: List<Album>? = null

    @SerializedName("playlists_title")
    var playlistsTitle: String? = null

    @SerializedName("artist_title")
    var artistsTitle: String? = null

    @SerializedName("playlists")
    var playlists: List<Playlist>? = null

    @SerializedName("artists")
    var artists: List<Artist>? = null

    @SerializedName("vk_profile")
    var vkProfile: String? = null

    @SerializedName("ok_profile")
    var okProfile: String? = null

    @SerializedName("sub_title")
    var subTitle: String? = null

    @SerializedName("action_btn")
    var actionButton: ActionButton? = null

    @SerializedName("target_uri")
    var targetUri: String? = null

    @SerializedName("subscribed")
    var subscribed: Boolean? = null

    @SerializedName("action_type")
    var actionType: Int? = null

    @SerializedName("link_color")
    var linkColor: String? = null

    /**
     * Lazy, like the ActionButton colors: it is parsed once on first read, with Color.WHITE as the
     * default, so read it only after linkColor is final.
     */
    val linkColorInt: Int by lazy { parseColorOr(linkColor, Color.WHITE) }

    constructor()

    /**
     * Forwards every argument unchanged and in the same order to PromoItem. None of this class's
     * own fields are set, so they stay null.
     */
    constructor(
        id: String?,
        overlayText: String?,
        imgUrl: String?,
        newImage: String?,
        title: String?,
        type: Int,
        albumId: String?,
        htmlText: String?,
        fromTitle: String?,
        trackList: List<Track>?,
        promoUrl: String?,
        secondOverlayText: String?,
        overlayDescription: String?,
        overlayTitle: String?,
        overlayButton: String?,
        overlayLink: String?
    ) : super(
            id,
            overlayText,
            imgUrl,
            newImage,
            title,
            type,
            albumId,
            htmlText,
            fromTitle,
            trackList,
            promoUrl,
            secondOverlayText,
            overlayDescription,
            overlayTitle,
            overlayButton,
            overlayLink
    )

    @Throws(ApiModel.ValidationException::class)
    override fun validate() {
        super.validate()

        // The button is validated in place only when it is kept, so its blank strings also become
        // null.
        if (BaseModel.isNullOrEmpty(actionButton)) {
            actionButton = null
        } else {
            actionButton!!.validate()
        }

        if (BaseModel.isNullOrEmpty(albums)) {
            albums = null
        } else {
            // Each of the three lists uses EXCEPTION_IF_ANY_INVALID. A list flagged as empty is
            // turned into null first and never reaches this call.
            ApiModel.validateCollection(albums!!, ApiModel.CollectionValidationRule.EXCEPTION_IF_ANY_INVALID)
        }

        if (BaseModel.isNullOrEmpty(artists)) {
            artists = null
        } else {
            ApiModel.validateCollection(artists!!, ApiModel.CollectionValidationRule.EXCEPTION_IF_ANY_INVALID)
        }

        if (BaseModel.isNullOrEmpty(playlists)) {
            playlists = null
        } else {
            ApiModel.validateCollection(playlists!!, ApiModel.CollectionValidationRule.EXCEPTION_IF_ANY_INVALID)
        }

        if (BaseModel.isNullOrEmpty(okProfile)) {
            okProfile = null
        }

        if (BaseModel.isNullOrEmpty(vkProfile)) {
            vkProfile = null
        }

        if (BaseModel.isNullOrEmpty(albumsTitle)) {
            albumsTitle = null
        }

        if (BaseModel.isNullOrEmpty(playlistsTitle)) {
            playlistsTitle = null
        }

        if (BaseModel.isNullOrEmpty(artistsTitle)) {
            artistsTitle = null
        }

        if (BaseModel.isNullOrEmpty(subTitle)) {
            subTitle = null
        }

        if (BaseModel.isNullOrEmpty(targetUri)) {
            targetUri = null
        }

        // The Boolean and Int fields go through the same BaseModel.isNullOrEmpty check, so false
        // or 0 is cleared only if that helper treats it as empty.
        if (BaseModel.isNullOrEmpty(subscribed)) {
            subscribed = null
        }

        if (BaseModel.isNullOrEmpty(actionType)) {
            actionType = null
        }

        if (BaseModel.isNullOrEmpty(linkColor)) {
            linkColor = null
        }
    }

    /**
     * Combines the inherited PromoItem fields directly instead of calling super.hashCode(),
     * followed by every field this class compares in equals.
     */
    override fun hashCode(): Int {
        return ObjectUtils.hashCode(
                id,
                overlayText,
                imgUrl,
                newImage,
                type,
                title,
                albumId,
                htmlText,
                fromTitle,
                promoUrl,
                trackList,
                secondOverlayText,
                overlayDescription,
                albumsTitle,
                albums,
                artistsTitle,
                artists,
                playlistsTitle,
                playlists,
                vkProfile,
                okProfile,
                subTitle,
                actionButton,
                targetUri,
                subscribed,
                actionType,
                linkColor
        )
    }

    /**
     * Returns true only when playlists, albums and artists are each null or empty, actionButton is
     * null and htmlText is null or blank. Because the list checks accept both null and empty, the
     * result is the same before and after validate(). Example: an empty albums list, null
     * playlists, artists and button, and an htmlText of spaces give true.
     */
    fun isEmpty(): Boolean {
        if (playlists.isNullOrEmpty() &&
                albums.isNullOrEmpty() &&
                artists.isNullOrEmpty() &&
                actionButton == null &&
                htmlText.isNullOrBlank()) {

            return true
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // super.equals decides the PromoItem fields. Only when it passes are the added fields
        // compared one by one, with the lists compared element by element in order.
        if (!super.equals(other)) return false

        other as PromoFull

        if (albumsTitle != other.albumsTitle) return false
        if (albums != other.albums) return false
        if (playlistsTitle != other.playlistsTitle) return false
        if (artistsTitle != other.artistsTitle) return false
        if (playlists != other.playlists) return false
        if (artists != other.artists) return false
        if (vkProfile != other.vkProfile) return false
        if (okProfile != other.okProfile) return false
        if (subTitle != other.subTitle) return false
        if (actionButton != other.actionButton) return false
        if (targetUri != other.targetUri) return false
        if (subscribed != other.subscribed) return false
        if (actionType != other.actionType) return false
        if (linkColor != other.linkColor) return false

        return true
    }

    companion object {
    }
}
