// Stands in for ExoPlayer 2's no-op cache evictor: the cache keeps each entry until it is removed.
package unnamed;

public final class CacheEvictor {
}
