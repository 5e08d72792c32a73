/*
 * Builds a typed Setting backed by the given SharedPreferences under the key. The value is stored
 * as a String through the default converter, with cache mode CACHE_ACTUAL_VALUE and the supplied
 * scheduler.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceCacheFactory {
   public static <T> Setting<String, T, String> createPreferenceCache(String key, Class<T> valueClass, SharedPreferences shareaPreferences, lye scheduler) {
      SharedPreferencesStore store = new SharedPreferencesStore(shareaPreferences);
      Setting.Builder builder = new Setting.Builder(key, valueClass, String.class, store, new Converter.Default());
      builder.cacheMode = Setting.CacheMode.CACHE_ACTUAL_VALUE;
      builder.scheduler = scheduler;
      Setting setting = builder.build();
      return setting;
   }
}
