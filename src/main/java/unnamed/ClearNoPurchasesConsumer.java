/*
 * Error callback: when the received throwable is a NoPurchasesException, the held view holder is
 * redrawn in its no-subscription state. Any other error is ignored.
 */
package unnamed;

import com.uma.plus.logic.tariff.NoPurchasesException;

final class ClearNoPurchasesConsumer implements lyq {
    private final TariffViewHolder viewHolder;

    @Override
    public final void bK(Object obj) {
        Throwable err = (Throwable) obj;
        boolean isNoPurchase = err instanceof NoPurchasesException;
        if (isNoPurchase) {
            viewHolder.bindSubscription(null, null, null);
        }
    }

    ClearNoPurchasesConsumer(TariffViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
