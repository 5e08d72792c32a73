/*
 * Ignores the value it receives and inflates the playlist edit menu into the held toolbar via
 * PlaylistEditFragment.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

final class ToolbarSetup implements lyq
{
    private final Toolbar toolbar;


    ToolbarSetup(final Toolbar toolbar)
    {
        this.toolbar = toolbar;
    }

    @Override
    public final void bK(Object o)
    {
        PlaylistEditFragment.inflateMenu(this.toolbar);
    }
}
