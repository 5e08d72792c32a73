/*
 * Contract for creating an overlay view holder inside a parent view group and for setting
 * visibility on a view group.
 */
package unnamed;

import android.view.ViewGroup;

interface ViewHolderFactory {
    void setVisible(ViewGroup viewGroup, boolean isVisible);

    OverlayHost createViewHolder(ViewGroup viewGroup);
}
