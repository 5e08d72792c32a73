/*
 * Stores each emitted tariff state on the holder, then rebinds the carousel. The field has to be
 * set first because bindTariffs reads it.
 */
package unnamed;

final class TariffObserver implements Consumer<TariffInfo> {

  private final FeedPostProfileViewHolder holder;

  TariffObserver(FeedPostProfileViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(TariffInfo tariffInfo) {
    holder.tariff = tariffInfo;
    holder.bindTariffs();
  }

}
