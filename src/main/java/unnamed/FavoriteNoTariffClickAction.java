/*
 * Shows the favorite-with-no-tariff dialog; the row binder sets it as the row click for
 * SAVED_NO_TARIFF tracks in a favorites list.
 */
package unnamed;

final class FavoriteNoTariffClickAction implements lyp {
    private final TrackRowStateBinder owner;

    FavoriteNoTariffClickAction(TrackRowStateBinder owner) {this.owner = owner;
    }

    @Override
    public final void WC() {
        owner.activity.dialogManager.showDialog(DialogType.FAVORITE_WITH_NO_TARIFF);
    }
}
