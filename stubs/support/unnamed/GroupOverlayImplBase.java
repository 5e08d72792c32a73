// Stands in for the support library's ViewGroupUtilsApi14 (android.support.transition, package-private) under the
// readable name GroupOverlayImplBase: the overlay is the first commit's ey over the group itself. Layout suppression
// has no public or hidden call below API 18, so the request is ignored there.
package unnamed;

import android.view.ViewGroup;

class GroupOverlayImplBase implements ViewHolderFactory {

    @Override
    public OverlayHost createViewHolder(ViewGroup viewGroup) {
        return new ey(viewGroup.getContext(), viewGroup, viewGroup);
    }

    @Override
    public void setVisible(ViewGroup viewGroup, boolean suppress) {
    }
}
