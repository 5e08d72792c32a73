/*
 * Success listener for the token request that emits the token into the Rx emitter; it never
 * completes the emitter, so the stream stays open after the value.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

final class TokenSuccessListener implements OnSuccessListener<TokenResult> {

    private final Emitter resultSubject;

    TokenSuccessListener(Emitter resultSubject) {
        this.resultSubject = resultSubject;
    }

    @Override
    public final void onSuccess(TokenResult tokenResult) {
        resultSubject.onNext(tokenResult.getToken());
    }
}
