package unnamed;

import android.support.annotation.NonNull;

/**
 * Shared by the artist page blocks. Each implementation writes the title into its header view.
 */
public interface BlockView {

    /**
     * Sets title for this block
     * @param title - new title
     */
    void setTitle(@NonNull final String title);

}
