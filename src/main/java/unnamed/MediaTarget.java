/*
 * Base screen argument for a share target. It stores the given user's id, or null when no user is
 * given, and isUntargeted reports that null case; subclasses say whether they are a track and
 * which image they carry.
 */
package unnamed;

public abstract class MediaTarget extends ScreenArgs {

    private static final long serialVersionUID = 1;

    public final String targetId;

    public MediaTarget(User user) {
        targetId = user != null ? user.id : null;
    }

    public final boolean isUntargeted() {
        return targetId == null;
    }

    public abstract boolean isTrack();

    public abstract ImageObject getSource();
}
