/*
 * Stores the current account and per-user profiles as SharedPreferences settings and exposes them
 * as streams. The account setting is created once in the constructor. Profile settings are created
 * on first request for each user id and cached, so repeated observeProfile calls for one id reuse
 * one setting.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;

public final class UserProfileRepository {

    /**
     * Keyed by user id. Entries are only added here, never removed.
     */
    private final Map<String, Setting<String, User, String>> profileSettings =
            Collections.synchronizedMap(new ArrayMapCollections<>());
    private final SharedPreferences preferences;
    public final Setting<String, SocialAccount, String> userSetting;

    public UserProfileRepository(SharedPreferences preferences) {
        this.preferences = preferences;
        userSetting = SettingFactory.create(
                "USER",
                SocialAccount.class, preferences);
    }

    public final Observable<String> observeUserId() {
        return userSetting.observe()
                .map(UserIdExtractor.INSTANCE);
    }

    public final Single<String> observeUserIdOnce() {
        // Completes with the first user id emitted, or fails if the stream ends without one.
        return observeUserId().firstOrError();
    }

    public final Observable<String> observeRawUserId() {
        return userSetting.changes
                .map(UserIdGetter.INSTANCE);
    }

    public final Observable<User> observeUser() {
        // An error from the account stream or a profile lookup is replaced by a null user, after
        // which the stream ends.
        return userSetting.changes.flatMap(new ProfileLookupFunction(this))
                .onErrorReturn(NullValueFunction.INSTANCE);
    }

    public final Observable<User> observeProfile(String userId) {
        // distinctUntilChanged suppresses consecutive profiles that User.equals treats as equal.
        return profileSetting(userId).changes.distinctUntilChanged();
    }

    public final Setting<String, User, String> profileSetting(String userId) {
        Setting<String, User, String> setting = profileSettings.get(userId);
        if (setting == null) {
            // CacheManager.join builds the preference key from the user id and a fixed profile
            // suffix.
            setting = SettingFactory.create(CacheManager.join(userId, "profile"), User.class, preferences);
            profileSettings.put(userId, setting);
        }
        return setting;
    }

    /** A profile opened from a mention: the profile screen loads the rest by the user's id. */
    public final Observable<User> loadProfile(final String id) {
        final User user = new User();
        user.id = id;
        return Observable.just(user);
    }
}
