/*
 * Turns an item count into localized counter text, using the plurals resource that the given
 * ContentType carries.
 */
package unnamed;

import android.content.res.Resources;

public final class CounterTextFormatter {

    private final ContentType stringProvider;
    private final Resources resources;

    public CounterTextFormatter(ContentType stringProvider, Resources resources) {
        this.stringProvider = stringProvider;
        this.resources = resources;
    }

    public final String format(int totalItemCount) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 5 selects the form for 5 and substitutes 5.
        return resources.getQuantityString(stringProvider.plurals, totalItemCount, totalItemCount);
    }
}
