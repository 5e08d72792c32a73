/*
 * Handles a tap on the playlist cover. It reads the header from the fragment's shared state and
 * does nothing when there is no header. With no cover, or a cover without images, it goes straight
 * to the image picker. Otherwise it shows a two-entry list dialog: pick a new image, or remove the
 * cover through CoverRemover.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class CoverOptionsClickListener implements Action {
    private final PlaylistEditFragment fragment;

    @Override
    public final void run() {
        final EditablePlaylistAdapter.HeaderItem details = fragment.appState.getState().getHeader();
        if (details != null) {
            final ImageObject cover = details.cover;
            if (cover == null || !cover.hasImages()) {
                fragment.pickCoverImage();
            } else {
                // Sized for exactly the two entries added below, in the order they appear in the
                // dialog.
                final List<OptionItem> events = new ArrayList<>(2);
                events.add(new ActionTextEvent(fragment.getString(R.string.image_get_hint),
                        R.drawable.ic_collections_24dp,
                        () -> fragment.pickCoverImage()));
                events.add(new ActionTextEvent(fragment.getString(R.string.header_delete),
                        R.drawable.ic_remove_24px,
                        new CoverRemover(fragment)));
                UiHelper.showListDialog((BaseApiActivity) fragment.activity, events);
            }
        }
    }

    CoverOptionsClickListener(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
