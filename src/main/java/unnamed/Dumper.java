/*
 * Declares an abstract dump that writes under a prefix to a PrintWriter, and an empty Callback
 * interface.
 */
package unnamed;

import java.io.PrintWriter;

public abstract class Dumper {
    public abstract void dump(String prefix, PrintWriter writer);

    public interface Callback<D> {
    }
}
