// Stands in for RxJava 1's Actions under its shrunk name (auT = empty).
package unnamed;

public final class lyu extends Actions {
    private lyu() {}
}
