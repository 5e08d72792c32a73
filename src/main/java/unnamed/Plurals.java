package unnamed;

import android.content.Context;

import com.uma.plus.R;

/**
 * Word forms that follow a count in dialog titles.
 */
public final class Plurals {

    private Plurals() {
    }

    /**
     * The counted word alone ("tracks" for 5): the count_tracks plural without its number.
     */
    public static String quantityWord(final Context context, final int count) {
        return context.getResources().getQuantityString(R.plurals.count_tracks, count, count)
                .replace(String.valueOf(count), "").trim();
    }
}
