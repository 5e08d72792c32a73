// Stands in for the support library's TypefaceCompatApi26Impl (android.support.v4.graphics) under its own name. The
// library's level-26 version builds font families through hidden platform calls; here the first commit's
// FileTypefaceLoader (its TypefaceCompatApi21Impl, public calls only, right from API 21 on) serves it unchanged.
package unnamed;

class TypefaceCompatApi26Impl extends FileTypefaceLoader {
}
