/*
 * Holds three public int counters, each starting at zero; Builder declares no members.
 */
package unnamed;

public abstract class Counters {
    public int primary;
    public int secondary;
    public int tertiary;

    public abstract static class Builder {
    }
}
