/*
 * Maps a user id to a Setting that holds a TariffInfo in SharedPreferences under
 * "PAYMENT_OPTION_STATUS|" plus the id, for example "PAYMENT_OPTION_STATUS|42". A null id gives
 * lyb.never().
 */
package unnamed;

import android.content.SharedPreferences;

final class PaymentStatusLoader implements lyx {
    private final SharedPreferences preferences;

    @Override
    public final Object bJ(final Object id) {
        String userId = (String) id;
        if (userId == null) {
            return lyb.never();
        }
        return lyb.df(PreferenceUtils.create("PAYMENT_OPTION_STATUS|" + userId, TariffInfo.class, preferences));
    }

    PaymentStatusLoader(final SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
