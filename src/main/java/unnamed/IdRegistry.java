/*
 * Gives each registered instance a random nonzero long id and keeps a static map from id to
 * instance, so findById can return it later; an unknown id gives null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public class IdRegistry {

    static final HashMap<Long, IdRegistry> registry = new HashMap<>();
	long id = 0;

    public static IdRegistry findById(long id) {
        return registry.get(id);
    }

	/**
	 * Once an instance is registered, this returns the same id again. Otherwise it draws random
	 * longs until it finds one that is unused and nonzero, then stores the instance under it.
	 */
	public final long getOrCreateId() {
        if (registry.containsKey(id)) return this.id;
        Random generator = new Random();
        long id;
        // Zero is reserved for "not registered"
        do {
            id = generator.nextLong();
        } while (registry.containsKey(id) || id == 0);
        registry.put(id, this);
        return this.id = id;
	}
}
