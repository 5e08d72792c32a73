// Stands in for Kotlin's Delegates (kotlin.properties.Delegates) under its shrunk name.
package unnamed;

public final class lev {

    /** Delegates.INSTANCE */
    public static final lev flE = new lev();

    private lev() {
    }
}
