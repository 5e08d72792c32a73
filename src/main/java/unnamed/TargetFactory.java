/*
 * Serializable factory that turns a user into the MediaTarget to share with.
 */
package unnamed;

import java.io.Serializable;

public interface TargetFactory extends Serializable {
    MediaTarget create(User user);
}
