/*
 * Creates typefaces from font resources, font families and font file entries through a provider
 * chosen once by platform version. Results are kept in a shared 16-entry LRU cache keyed by
 * resource package, id and style. createTypeface and createFromResources store only non-null
 * results there, and getCachedTypeface reads them back. createFromFontInfo bypasses the cache.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.util.LruCache;

/**
 * Helper for accessing features in {@link Typeface}.
 */
public final class TypefaceCompat {

  /**
   * Key example: resource 7 in package pkg with style 1 is stored as pkg-7-1. Beyond 16 entries,
   * the least recently used ones drop out.
   */
  private static final LruCache<String, Typeface> sTypefaceCache
    = new LruCache<>(16);

  interface TypefaceProvider {
    Typeface createFromResourcesFamily(Context context, Resources resources,
                                       int id, String path, int style);

    Typeface createFromFamilyEntry(Context context, FontResourceParser.FontFileFamily entry,
                                   Resources resources, int style);

    Typeface createFromFontInfoEntries(Context context, FontRequest.FontFile[] fonts, int style);
  }

  private static TypefaceProvider typefaceImpl;

  static {
    // The provider is picked once, when the class loads: API 26 and up, then 24 and up when its
    // support check passes, then 21 and up, then the oldest fallback. An API 24 device that fails
    // the support check falls through to the API 21 branch.
    if (Build.VERSION.SDK_INT >= 26) {
      typefaceImpl = new TypefaceCompatApi26Impl();
    }
    else if (Build.VERSION.SDK_INT >= 24 && TypefaceCompatApi24Impl.isSupported()) {
      typefaceImpl = new TypefaceCompatApi24Impl();
    }
    else if (Build.VERSION.SDK_INT >= 21) {
      typefaceImpl = new FileTypefaceLoader();
    }
    else {
      typefaceImpl = new FontResolver();
    }
  }

  /**
   * Returns null when nothing is cached for this resource and style.
   */
  public static Typeface getCachedTypeface(final Resources resources, final int resId, final int style) {
    return sTypefaceCache.get(createResourceCacheKey(resources, resId, style));
  }

  private static String createResourceCacheKey(Resources resources, int resId, int style) {
    return resources.getResourcePackageName(resId) + "-" + resId + "-" + style;
  }

  public static Typeface createTypeface(final Context context,
                                        final FontResourceParser.FontFamilyEntry familyEntry,
                                        final Resources resources, final int resId,
                                        final int style,
                                        final ResourceFonts.FontCallback fontCallback, final boolean isBlockingFetch) {

    Typeface resolvedTypeface = null;

    if (familyEntry instanceof FontResourceParser.ProviderFontFamily) {
      final FontResourceParser.ProviderFontFamily providerFamily = (FontResourceParser.ProviderFontFamily) familyEntry;
      final boolean shouldAllowSystemFontsAsFallback;
      final int timeout;
      // A blocking fetch uses the family's timeout and allows system font fallback only when its
      // fetch strategy is 0. A non-blocking fetch passes -1 and allows fallback only when there is
      // no callback.
      if (isBlockingFetch) {
        shouldAllowSystemFontsAsFallback = providerFamily.fetchStrategy == 0;
        timeout = providerFamily.timeoutMillis;
      }
      else {
        shouldAllowSystemFontsAsFallback = fontCallback == null;
        timeout = -1;
      }

      resolvedTypeface = FontRequest.createFromProvider(context,
        providerFamily.request,
        fontCallback,
        shouldAllowSystemFontsAsFallback,
        timeout,
        style);
    }
    else {
      // Any entry that is not a provider family must be a file family, or this cast throws
      // ClassCastException.
      resolvedTypeface = typefaceImpl.createFromFamilyEntry(context,
        (FontResourceParser.FontFileFamily) familyEntry,
        resources, style);

      // Report the result to the callback when one was given
      if (fontCallback != null) {
        if (resolvedTypeface != null) {
          fontCallback.onFontRetrieved(resolvedTypeface, null);
        }
        else {
          fontCallback.onFontRetrievalFailed(-3, null);
        }
      }
    }

    // Only non-null typefaces are cached, so a failed load leaves no entry for getCachedTypeface.
    if (resolvedTypeface != null) {
      sTypefaceCache.put(createResourceCacheKey(resources, resId, style), resolvedTypeface);
    }

    return resolvedTypeface;
  }

  public static Typeface createFromResources(final Context context,
                                             final Resources resources, final int resId,
                                             final String resPath, final int style) {
    final Typeface created = typefaceImpl.createFromResourcesFamily(context,
      resources, resId, resPath, style);
    if (created != null) {
      sTypefaceCache.put(createResourceCacheKey(resources, resId, style), created);
    }
    return created;
  }

  public static Typeface createFromFontInfo(final Context context,
                                            final FontRequest.FontFile[] fonts,
                                            final int style) {
    // Font info results are never cached.
    return typefaceImpl.createFromFontInfoEntries(context, fonts, style);
  }
}
