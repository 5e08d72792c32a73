/*
 * Chooses what the resend line shows. A non-null fatal error becomes a single ErrorDetails holding
 * its text. Null switches to the countdown chain built from lyb.h(1L, SECONDS),
 * CodeSentTimeSupplier and getResendCountdown.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class ResendCountdownFunction implements lyx<String, lyb<ErrorDetails>> {
    private final CodeEntryScreen screen;

    @Override
    public final lyb<ErrorDetails> bJ(String fatalError) {
        if (fatalError != null) {
            return lyb.df(new ErrorDetails(fatalError));
        } else {
            return lyb.h(1L, TimeUnit.SECONDS).A(new CodeSentTimeSupplier(screen)).A(CodeEntryScreen::getResendCountdown);
        }
    }

    ResendCountdownFunction(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
