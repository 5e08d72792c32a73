// Stands in for Fresco's AbstractDraweeControllerBuilder under its shrunk name: the data source supplier callers set.
package unnamed;

import com.facebook.common.internal.Supplier;

public abstract class adv {
    public Supplier aHi;
}
