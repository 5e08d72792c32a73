/*
 * Callback that hands the owning SearchTrackBlock to the block's rebind callback when bK runs; if
 * no callback has been set, it does nothing.
 */
package unnamed;

final class RebindForwarder implements lyq
{
    private final SearchTrackBlock owner;

    @Override
    public final void bK(Object o)
    {
        if (owner.rebindCallback != null)
            owner.rebindCallback.bK(owner);
    }

    RebindForwarder(SearchTrackBlock owner)
    {
        this.owner = owner;
    }
}
