/*
 * Failure listener for the token request: it logs the exception and then fails the emitter with
 * it, which hands control to the retry set up in FcmTokenProvider.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

final class TokenErrorListener implements OnFailureListener {

    private final Emitter resultSubject;

    TokenErrorListener(Emitter resultSubject) {
        this.resultSubject = resultSubject;
    }

    @Override
    public final void onFailure(Exception exception) {
        InstallIdStore.logException(exception);
        resultSubject.onError(exception);
    }
}
