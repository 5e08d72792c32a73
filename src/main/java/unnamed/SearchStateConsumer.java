/*
 * Updates a search bar from a pair holding a focus flag and the search text. A focused bar is
 * activated and passes the elevation value to kl.e, and 0 otherwise. The placeholder view is
 * visible only while there is text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class SearchStateConsumer implements lyq
{
    private final View target;
    private final float elevation;
    private final View placeholder;


    SearchStateConsumer(final View target, final float elevation, final View placeholder)
    {
        this.target = target;
        this.elevation = elevation;
        this.placeholder = placeholder;
    }

    @Override
    public final void bK(Object o)
    {
        SafePair pair = (SafePair) o;
        boolean isEmpty = TextUtils.isEmpty((CharSequence) pair.second);
        boolean isFocused = (Boolean) pair.first;
        kl.e(target, isFocused ? elevation : 0.0F);
        target.setActivated(isFocused);
        placeholder.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
