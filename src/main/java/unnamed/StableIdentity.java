/*
 * A long id used, together with the runtime class, to match items across old and new lists.
 */
package unnamed;

public interface StableIdentity {

    long getStableId();
}
