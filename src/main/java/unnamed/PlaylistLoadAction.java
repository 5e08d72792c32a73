/*
 * Turns a Boolean flag into the load chain for the given ids. The chain syncs when needed, then,
 * for non-empty ids, checks tariff access and hands on to TariffCheckMapper. A true flag also
 * shows a loading dialog while the chain runs.
 */
package unnamed;

import android.app.Dialog;

import com.uma.plus.activities.MainActivity;

import java.util.List;

final class PlaylistLoadAction implements lyx {

    private final MainActivity activity;
    private final List<String> ids;
    private final boolean playlist;

    PlaylistLoadAction(final MainActivity activity, final List<String> ids, final boolean playlist) {
        this.activity = activity;
        this.ids = ids;
        this.playlist = playlist;
    }

    @Override
    public final Object bJ(final Object o) {
        // The dialog is created only when the flag is true; otherwise null is passed to both the
        // show and the hide helpers.
        final Dialog loadDialog = ((Boolean) o).booleanValue() ? UiHelper.createLoadingDialog(activity) : null;
        // With empty ids the chain continues into lyb.empty() and never reads tariffState; with
        // ids, first() is applied twice to tariffState before the subscription check.
        return activity.getComponent().dataComponent.boomController.syncIfUnsynced()
                .o(ids.isEmpty() ? lyb.empty()
                        : activity.getComponent().dataComponent.accountStore.tariffState
                        .first()
                        .first()
                        .A(new SubscriptionCheckMapper(activity))
                        .d(lym.auR())
                        .A(new TariffCheckMapper(activity, playlist, ids)))
                .f(lym.auR())
                .m(() -> MainActivity.showLoadingDialog(loadDialog))
                .g(lym.auR())
                .n(() -> MainActivity.hideLoadingDialog(loadDialog));
    }

}
