// Stands in for the support library's TypefaceCompatApi24Impl (android.support.v4.graphics, package-private) under its
// own name. The library's level-24 version builds font families through hidden platform calls (isSupported checks
// that it can reach them); here the first commit's FontResolver (its TypefaceCompatBaseImpl, public calls only,
// right on every level) serves it, so it is always supported.
package unnamed;

class TypefaceCompatApi24Impl extends FontResolver {

    static boolean isSupported() {
        return true;
    }
}
