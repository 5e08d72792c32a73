/*
 * Maps a login failure to an error message shown on LoginFragment.
 */
package unnamed;

import com.uma.plus.logic.lastfm.LastFmException;

import java.io.IOException;

final class LoginErrorHandler implements Consumer<Throwable> {

    private final LoginFragment fragment;

    public final void accept(Throwable throwable) {
        // A LastFmException of type AUTHENTICATION_FAILED gets the auth-failed text and any other
        // type gets the generic text. An IOException gets the network text. Every other throwable
        // gets the generic text.
        if (throwable instanceof LastFmException) {
            fragment.showError(((LastFmException)throwable).type == LastFmException.Type.AUTHENTICATION_FAILED
                    ? R.string.auth_error_text_auth_failed
                    : R.string.auth_error_text_other);
        } else if (throwable instanceof IOException) {
            fragment.showError(R.string.auth_error_text_network);
        } else {
            fragment.showError(R.string.auth_error_text_other);
        }

    }

    LoginErrorHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

}
