// Stands in for Fresco's Supplier under its shrunk name.
package unnamed;

import com.facebook.common.internal.Supplier;

public interface abm extends Supplier {
}
