// Stands in for a three-value tuple (like kotlin.Triple: first, second, third) under its shrunk name.
package unnamed;

public final class ifq<A, B, C> {

    public final A first;

    public final B second;

    /** third */
    public final C exv;

    public ifq(final A first, final B second, final C third) {
        this.first = first;
        this.second = second;
        this.exv = third;
    }
}
