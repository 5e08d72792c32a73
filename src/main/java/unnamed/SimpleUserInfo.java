/*
 * Immutable carrier of a user's id, prefixed id and social network type. It is built from an
 * Intent extra, a saved Bundle, a SocialAccount or plain values. Both bundle forms read a nested
 * bundle under the same key, fall back to defaults for missing entries, and store the network as
 * an ordinal into Network2.values().
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class SimpleUserInfo {
    public final String userId;
    public final String userIdWithPrefix;
    public final SocialAccount.Network2 userType;

    public SimpleUserInfo(Intent intent) {
        try {
            Bundle bundleExtra = intent.getBundleExtra("SIMPLE_USER_INFO_BUNDLE");
            this.userId = bundleExtra.getString("USER_ID", "0");
            this.userIdWithPrefix = bundleExtra.getString("USER_ID_WITH_PREFIX", "vk0");
            this.userType = SocialAccount.Network2.values()[bundleExtra.getInt("USER_TYPE", 0)];
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid bundle", e);
        }
    }

    public SimpleUserInfo(Bundle bundle) {
        try {
            Bundle bundle2 = bundle.getBundle("SIMPLE_USER_INFO_BUNDLE");
            if (bundle2 != null) {
                this.userId = bundle2.getString("USER_ID", "0");
                this.userIdWithPrefix = bundle2.getString("USER_ID_WITH_PREFIX", "vk0");
                this.userType = SocialAccount.Network2.values()[bundle2.getInt("USER_TYPE", 0)];
                return;
            }
            // A missing nested bundle is reported explicitly, then wrapped by the catch below like
            // every other failure.
            throw new IllegalStateException("There is no bundle with key");
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid bundle", e);
        }
    }

    public SimpleUserInfo(SocialAccount vkUser) {
        this.userId = vkUser.id;
        this.userIdWithPrefix = vkUser.getPrefixedId();
        this.userType = vkUser.getUserType();
    }

    public SimpleUserInfo(String userId, String userIdWithPrefix, SocialAccount.Network2 userType) {
        this.userId = userId;
        this.userIdWithPrefix = userIdWithPrefix;
        this.userType = userType;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserIdWithPrefix() {
        return userIdWithPrefix;
    }

    public final SocialAccount.Network2 getUserType() {
        return userType;
    }
}
