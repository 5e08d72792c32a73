/*
 * Presents an in-stream audio ad as a playable track that carries the ad's stream Uri, title,
 * duration and optional companion banner. Artist, album, display title and thumbnails are all
 * null. The banner's static resource is parsed once into an image Uri, which drives both the
 * artwork from getImageObject and the answer from isValid.
 */
package unnamed;

import android.net.Uri;

import com.my.target.ads.instream.InstreamAudioAd;
import com.my.target.ads.instream.models.InstreamAdCompanionBanner;

import java.util.Arrays;
import java.util.List;

public final class AudioAdTrack implements TrackInfo {
    private final InstreamAudioAd instreamAudioAd;

    public final Uri uri;

    private final Uri bannerImageUri;

    private final InstreamAdCompanionBanner banner;

    public final String title;

    private final int duration;

    public AudioAdTrack(final InstreamAudioAd instreamAudioAd, final Uri uri, final String title,
        final InstreamAdCompanionBanner banner, final int duration) {
        this.instreamAudioAd = instreamAudioAd;

        this.uri = uri;
        this.title = title;
        // A missing banner leaves bannerImageUri null, so isValid returns false and getImageObject
        // returns null.
        this.bannerImageUri = (banner == null) ? null : Uri.parse(banner.getStaticResource());
        this.banner = banner;
        this.duration = duration;
    }

    @Override public final String getTrackTitle() {
        return title;
    }

    @Override public final String getArtistName() {
        return null;
    }

    @Override public final String getAlbumName() {
        return null;
    }

    @Override public final String getDisplayTitle() {
        return null;
    }

    @Override public final int getDuration() {
        return duration;
    }

    @Override public final List<ImageObject> getThumbs() {
        return null;
    }

    /**
     * Hashes exactly the three fields that equals compares, keeping equal tracks in the same
     * bucket; the ad object, banner and duration are left out, so two tracks that differ only in
     * duration are equal.
     */
    @Override public final int hashCode() {
        return Arrays.hashCode(new Object[] { uri, title, bannerImageUri });
    }

    @Override public final boolean equals(final Object object) {
        return this == object || object instanceof AudioAdTrack
            && ObjectUtils.equals(uri, ((AudioAdTrack) object).uri)
            && ObjectUtils.equals(title, ((AudioAdTrack) object).title)
            && ObjectUtils.equals(bannerImageUri, ((AudioAdTrack) object).bannerImageUri);
    }

    @Override public final ImageObject getImageObject() {
        if (bannerImageUri != null) {
            return ImageObject.ofStatic(bannerImageUri.toString());
        }
        return null;
    }

    @Override public final boolean isValid() {
        return bannerImageUri != null;
    }
}
