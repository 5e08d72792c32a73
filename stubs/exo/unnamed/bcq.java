// Stands in for ExoPlayer 2's DefaultAllocator; the stand-in player buffers in its own arrays.
package unnamed;

public final class bcq {
}
