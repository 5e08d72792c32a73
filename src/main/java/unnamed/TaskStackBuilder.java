/*
 * Collects Intents in a list that callers read through the public intents field or the iterator.
 * addParentStack calls gr.a with the given component, then again with each result's component
 * until it returns null, inserting each result into the list. IMPL is picked once by platform
 * version when the class loads.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {

    private static ImplBase IMPL;
    public final ArrayList<Intent> intents;
    public final Context context;

    static class ImplBase {
    }

    static final class ImplApi16 extends ImplBase {
    }

    private TaskStackBuilder(final Context context) {
        super();
        this.intents = new ArrayList<>();
        this.context = context;
    }

    public static TaskStackBuilder create(final Context context) {
        return new TaskStackBuilder(context);
    }

    public final TaskStackBuilder addParentStack(final ComponentName sourceActivity) {
        // Every result goes in at the size the list had before the call, so later results land
        // ahead of earlier ones; e.g. with [X] and results P1 then P2, the list becomes [X, P1]
        // and then [X, P2, P1].
        final int insertAt = intents.size();
        try {
            Intent parent = gr.a(this.context, sourceActivity);
            while (parent != null) {
                this.intents.add(insertAt, parent);
                parent = gr.a(this.context, parent.getComponent());
            }
            return this;
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // Intents inserted before the failure stay in the list.
            throw new IllegalArgumentException(e);
        }
    }

    @Deprecated
    @Override
    public final Iterator<Intent> iterator() {
        return this.intents.iterator();
    }

    static {
        // Decided once when the class loads: ImplApi16 on API 16 and up, ImplBase below.
        if (Build.VERSION.SDK_INT >= 16) {
            IMPL = new ImplApi16();
        } else {
            IMPL = new ImplBase();
        }
    }

    public interface IntentSupplier {
        Intent getIntent();
    }
}
