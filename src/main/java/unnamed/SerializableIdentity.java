/*
 * Marks items that have a stable id and can also be Java-serialized, as TextValue does.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableIdentity extends StableIdentity, Serializable {
}
