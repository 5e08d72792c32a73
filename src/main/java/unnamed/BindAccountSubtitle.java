/*
 * Draws an incoming session value onto the account settings block. The switch is shown in every
 * case, and it is checked exactly when a session is present.
 */
package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.SettingsBlockView;

import unnamed.SettingsAdapter.SwitchViewHolder;

final class BindAccountSubtitle implements lyq {

    private final SwitchViewHolder viewHolder;
    private final SettingsBlockView settingsBlock;

    BindAccountSubtitle(SwitchViewHolder viewHolder, SettingsBlockView settingsBlock) {
        this.viewHolder = viewHolder;
        this.settingsBlock = settingsBlock;
    }

    @Override
    public void bK(Object o) {
        // A null value means no session, so both the checked state and the subtitle choice test
        // for null.
        LastFmSession account = (LastFmSession) o;

        settingsBlock.setSwitchChecked(account != null);
        settingsBlock.setSwitchVisibility(View.VISIBLE);

        if (account != null) {
            // The logged-in text is formatted with the account's username.
            settingsBlock.setSubtitle(viewHolder.itemView.getContext()
                    .getString(R.string.settings_section_account_logged_in,
                            account.username));
        } else {
            settingsBlock.setSubtitle(R.string.settings_section_account_logged_out);
        }
    }
}
