/*
 * Holds exactly one of a feed block or a NativeAd, so a single list can mix feed items and ads.
 * The constructor rejects both-null and both-set, and equality is decided by whichever side is
 * present.
 */
package unnamed;

import com.my.target.nativeads.NativeAd;

import java.util.Arrays;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

@SuppressWarnings("PublicField")
public final class FeedOrAd {

    /**
     * Wraps a feed with no ad. Passing null throws ShouldNotHappenException.
     */
    public static FeedOrAd of(final Feed feed) {
        return new FeedOrAd(feed, null);
    }

    public final Feed feed;
    public final NativeAd ad;

    @SuppressWarnings("ConstantConditions")
    public FeedOrAd(final Feed feed, final NativeAd ad) {
        //noinspection ConstantConditions
        if ((feed == null && ad == null) || (feed != null && ad != null)) {
            throw new ShouldNotHappenException();
        }
        this.feed = feed;
        this.ad = ad;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final FeedOrAd feedOrAd = (FeedOrAd) o;

        // The constructor guarantees exactly one non-null side, so the final false branch is not
        // reached for objects built through it.
        if (feed != null) {
            return ObjectUtils.equals(feed, feedOrAd.feed);
        } else if (ad != null) {
            return ObjectUtils.equals(ad, feedOrAd.ad);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{feed, ad});
    }

}
