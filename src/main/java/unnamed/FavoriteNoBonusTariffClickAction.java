/*
 * Shows the favorite-with-no-bonus-tariff dialog; the row binder sets it as the row click for
 * SAVED_NO_BONUS_TARIFF tracks in a favorites list.
 */
package unnamed;

final class FavoriteNoBonusTariffClickAction implements lyp {
    private final TrackRowStateBinder owner;

    FavoriteNoBonusTariffClickAction(TrackRowStateBinder owner) {this.owner = owner;
    }

    @Override
    public final void WC() {
        owner.activity.dialogManager.showDialog(DialogType.FAVORITE_WITH_NO_BONUS_TARIFF);
    }
}
