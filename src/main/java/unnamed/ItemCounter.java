/*
 * Lets an adapter report its real item count separately from getItemCount; DotsDecoration reads
 * it.
 */
package unnamed;

public interface ItemCounter {

    int getRealItemCount();

}
