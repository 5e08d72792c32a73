// Stands in for Fresco's ImmutableQualityInfo constants.
package unnamed;

import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

public final class QualityInfoConstants {
    public static final QualityInfo FULL_QUALITY = ImmutableQualityInfo.FULL_QUALITY;

    private QualityInfoConstants() {
    }
}
