/*
 * Static helpers that build string maps of event parameters and pass them to the settings store's
 * analytics logger for cache and My Music actions. Shared keys come from
 * FlurryAnalytics.addCommonParams through buildEventParams, and each caller then adds or
 * overwrites its own action and result keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CacheAnalytics {
   public static void logCacheAdd(CoreComponent logic, String result) {
      Map<String, String> params = new HashMap<>();
      params.put("screen", ScreenType.MY_MUSIC_CACHE.toString());
      params.put("action", "add");
      params.put("result", result);
      logic.dataComponent.settingsStore.logEventWithParams(AnalyticsCategory.CACHE_FROM, params);
   }

   public static void logCacheAction(CoreComponent logic, String source, TrackContainer container, String action, String result, boolean fromPopup) {
      Map<String, String> params = buildEventParams(source, container, false);
      if(fromPopup) {
         // The presence of this key marks a popup origin; its value is empty.
         params.put("popup", "");
      }

      params.put("action", action);
      // A null result leaves the key out rather than logging an empty value.
      if(result != null) {
         params.put("result", result);
      }

      logic.dataComponent.settingsStore.logEventWithParams(AnalyticsCategory.CACHE_FROM, params);
   }

   public static void logMyMusicAdd(CoreComponent logic, String source, TrackContainer container, boolean success) {
      // The plain "add" counter is bumped only on success, while the parameterised event below is
      // logged for both outcomes with result success or failed.
      if(success) {
         logic.dataComponent.settingsStore.logEvent(AnalyticsCategory.MY_MUSIC_ACTIONS, "add");
      }

      Map<String, String> params = buildEventParams(source, container, true);
      String result;
      if(success) {
         result = "success";
      } else {
         result = "failed";
      }

      params.put("result", result);
      logic.dataComponent.settingsStore.logEventWithParams(AnalyticsCategory.MY_MUSIC_FROM, params);
   }

   public static Map<String, String> buildEventParams(String source, TrackContainer container, boolean includeExtra) {
      HashMap<String, String> params = new HashMap<>();
      FlurryAnalytics.addCommonParams(params, source, container, includeExtra);
      return params;
   }

   public static String getTypeName(boolean isGroup) {
      String typeName;
      if(isGroup) {
         typeName = "group";
      } else {
         typeName = "user";
      }

      return typeName;
   }
}
