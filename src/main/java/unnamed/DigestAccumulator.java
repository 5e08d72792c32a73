/*
 * Hashes byte ranges step by step; digest() returns the hash of everything passed to update().
 */
package unnamed;

public interface DigestAccumulator {
    public byte[] digest();

    public void update(byte[] buffer, int offset, int length);
}
