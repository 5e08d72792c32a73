/*
 * Links-row action that parses a fixed mailto address into a Uri and hands it to
 * UiHelper.sendEmail, which takes the presenter's activity as a BaseApiActivity.
 */
package unnamed;

import android.net.Uri;

final class SendFeedbackMailAction implements Action {
    private final SettingsAdapter.LinksViewHolder holder;

    SendFeedbackMailAction(SettingsAdapter.LinksViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        final String mailTo = "mailto:feedback@mail.example";
        final Uri uri = Uri.parse(mailTo);
        UiHelper.sendEmail((BaseApiActivity) holder.settingsAdapter.presenter.activity, uri);
    }
}
