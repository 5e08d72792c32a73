/*
 * Cache key for a composite image, built from a type prefix, the ordered item hash codes and the
 * output size. Equality and hashCode use only the size and the hash list. The prefix enters only
 * the string form, which containsUri and getUriString use.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import com.facebook.cache.common.CacheKey;

public final class MultipleImageCacheKey implements CacheKey {
    final String imageUriBase;
    final List<Integer> imageObjectHashKeys;
    private final int width;
    private final int height;
    private final String cacheKeyString;

    public MultipleImageCacheKey(String imageUriBase, List<Integer> imageObjectKeys, int width, int height) {
        this.imageUriBase = imageUriBase;
        this.imageObjectHashKeys = imageObjectKeys;
        this.width = width;
        this.height = height;
        this.cacheKeyString = this.buildCacheKeyString();
    }

    private String buildCacheKeyString() {
        StringBuilder sb = new StringBuilder(this.imageUriBase);
        sb.append(this.width);
        sb.append('x');
        sb.append(this.height);
        sb.append('=');

        for (Integer key : this.imageObjectHashKeys) {
            sb.append(key.hashCode()).append('&');
        }

        // Drops the trailing '&'; with an empty list it drops the '=' instead.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    @Override
    public final boolean containsUri(Uri uri) {
        // Matches only a URI whose string equals the whole key string.
        return this.cacheKeyString.equals(uri.toString());
    }

    @Override
    public final String getUriString() {
        return this.cacheKeyString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            MultipleImageCacheKey cacheKey = (MultipleImageCacheKey) obj;
            // The hash lists must match in order, so the same items in another order make a
            // different key.
            return this.width == cacheKey.width && this.height == cacheKey.height && ObjectUtils.equals(this.imageObjectHashKeys, cacheKey.imageObjectHashKeys);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.imageObjectHashKeys, this.width, this.height});
    }

    @Override
    public final String toString() {
        return "MultipleImageCacheKey{imageObjectHashKeys=" + this.imageObjectHashKeys + ", width=" + this.width + ", height=" + this.height + '}';
    }
}
