/*
 * Close-button action that dismisses the photo viewer it was built with.
 */
package unnamed;

final class DismissPhotoViewerAction implements Action {

    private final PhotoViewerDialog viewer;

    @Override
    public final void run() {
        this.viewer.dismiss();
    }

    DismissPhotoViewerAction(PhotoViewerDialog viewer) {
        this.viewer = viewer;
    }
}
