// Stands in for Fresco's Supplier under the readable name the collage supplier uses.
package unnamed;

import com.facebook.common.internal.Supplier;

public interface ObjectSupplier extends Supplier {
}
