/*
 * Shows the favorite-out-of-tariff dialog; the row binder sets it as the row click for
 * SAVED_OUT_OF_TARIFF tracks in a favorites list.
 */
package unnamed;

final class FavoriteOutOfTariffClickAction implements lyp {
    private final TrackRowStateBinder owner;

    FavoriteOutOfTariffClickAction(TrackRowStateBinder owner) {this.owner = owner;
    }

    @Override
    public final void WC() {
        owner.activity.dialogManager.showDialog(DialogType.FAVORITE_OUT_OF_TARIFF);
    }
}
