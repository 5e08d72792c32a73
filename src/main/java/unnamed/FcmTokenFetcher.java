/*
 * Subscription callback that asks Firebase Instance ID for a token under the app's sender id with
 * the "*" scope, and forwards the outcome into an Rx emitter through a success listener and a
 * failure listener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.android.gms.tasks.Task;

final class FcmTokenFetcher implements Consumer<Emitter<String>> {

    static final Consumer INSTANCE = new FcmTokenFetcher();

    private FcmTokenFetcher() { }

    @Override
    public void accept(final Emitter<String> resultSubject) {
        final FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
        final String senderId = SenderIds.encode(firebaseInstanceId.app);
        // Each subscription starts a new request; the emitter gets one token or one error, and
        // nothing here completes it.
        final Task task = firebaseInstanceId.requestInstanceId(senderId, "*");
        task.addOnSuccessListener(new TokenSuccessListener(resultSubject));
        task.addOnFailureListener(new TokenErrorListener(resultSubject));
    }
}
