package unnamed;

import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

final class HeaderButtonUpdater implements lyq {
    private final PlaylistHeaderBlock header;

    @Override
    public final void bK(Object param) {
        PlaylistHeaderBlock target = header;
        Triple data = (Triple) param;

        // A null Triple hides the button. A second value other than Boolean.TRUE, including
        // null, counts as false.
        if (data == null) {
            target.setButtonVisible(false);
        } else {
            target.setButtonVisible(true);
            target.setButton(
                    (CharSequence) data.first,
                    Boolean.TRUE.equals(data.second),
                    (lyp) data.third);
        }
    }

    HeaderButtonUpdater(PlaylistHeaderBlock header) {
        this.header = header;
    }
}
