/*
 * Renders each ErrorDetails onto the code screen in one of three modes: fatal error text, a
 * running countdown, or an enabled resend link. The error mode also subscribes
 * ClearFatalErrorAction, which resets fatalError and so returns the pipeline to the countdown.
 */
package unnamed;

import android.support.v4.content.ContextCompat;

import com.uma.plus.R;

import java.util.concurrent.TimeUnit;

final class ResendTimerConsumer implements lyq<ErrorDetails> {
    private final CodeEntryScreen screen;

    @Override
    public final void bK(ErrorDetails details) {
        // Error mode clears the typed code, marks the input as an error and disables resend.
        if (details.message != null) {
            String errorText = details.message;
            screen.codeInput.getText().clear();
            screen.codeInput.setShowAsError(true);
            screen.resendView.setText(errorText);
            screen.resendView.setTextColor(ContextCompat.getColor(screen.resendView.getContext(), R.color.megafon_code_error_timer));
            screen.resendView.setEnabled(false);
            // The previous resendTimer goes through atf before the new one is stored, so the field
            // holds only the latest.
            screen.resendTimer.atf();
            screen.resendTimer =
                    screen.subscribe(lyb.i(3L, TimeUnit.SECONDS), new ClearFatalErrorAction(screen));
        } else {
            // A positive count keeps resend disabled and shows the time left, formatted by
            // FormatUtils.formatClock; zero or less shows the enabled resend link.
            if (details.code > 0) {
                final int seconds = details.code;
                screen.codeInput.setShowAsError(false);
                screen.resendView.setText(screen.getString(R.string.common_megafon_provider_verification_resend_code, FormatUtils.formatClock(seconds)));
                screen.resendView.setTextColor(ThemeUtils.resolveAttrLoose(screen.activity, R.attr.timerPlainTextColor));
                screen.resendView.setEnabled(false);
            } else {
                screen.codeInput.setShowAsError(false);
                screen.resendView.setText(R.string.common_megafon_provider_verification_resend);
                screen.resendView.setTextColor(ThemeUtils.resolveAttrLoose(screen.activity, R.attr.plainLinkTextColor));
                screen.resendView.setEnabled(true);
            }
        }
    }

    ResendTimerConsumer(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
