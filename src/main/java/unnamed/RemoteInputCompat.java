/*
 * Holds the settings of one reply input and converts arrays of them into platform RemoteInput
 * objects, one per item at the same index.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputCompat {
    Bundle extras;
    String resultKey;
    CharSequence label;
    CharSequence[] choices;
    boolean allowFreeFormInput;
    Set<String> allowedDataTypes;

    static RemoteInput[] toRemoteInputs(RemoteInputCompat[] items) {
        // A null array maps to null, not to an empty array.
        if (items == null) {
            return null;
        }
        RemoteInput[] inputs = new RemoteInput[items.length];
        for (int i = 0; i < items.length; i++) {
            RemoteInputCompat item = items[i];
            // Each built input takes its item's key, label, choices, free-form flag and extras.
            inputs[i] = new RemoteInput.Builder(item.resultKey).setLabel(item.label).setChoices(item.choices).setAllowFreeFormInput(item.allowFreeFormInput).addExtras(item.extras).build();
        }
        return inputs;
    }
}
