package unnamed;

import java.io.Serializable;

/**
 * Base of every screen's state and arguments: kept in the hosting fragment's arguments, so it must
 * be Serializable.
 */
public class ScreenArgs implements Serializable {
}
