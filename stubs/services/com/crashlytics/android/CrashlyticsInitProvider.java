// Stands in for the crash reporter's start-up provider: only its collection check contract is used.
package com.crashlytics.android;

import android.content.Context;

public final class CrashlyticsInitProvider {
    private CrashlyticsInitProvider() {
    }

    public interface a {
        boolean Y(Context context);
    }
}
