/*
 * Wraps an IBinder as a WindowId2. Two holders are equal, and hash alike, when their tokens are
 * equal.
 */
package unnamed;

import android.os.IBinder;

final class BinderTokenHolder implements WindowId2 {
    private final IBinder binderToken;

    BinderTokenHolder(IBinder binderToken) {
        this.binderToken = binderToken;
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not a BinderTokenHolder, including another WindowId2 kind, is never
        // equal.
        return o instanceof BinderTokenHolder && ((BinderTokenHolder) o).binderToken.equals(binderToken);
    }

    @Override
    public int hashCode() {
        return binderToken.hashCode();
    }
}
