/*
 * Adapter for a profile's playlist list, built on LoadingFooterAdapter. Every row except the
 * superclass's view type 345 is mapped to type 1. Type 1 inflates my_music_item_playlist into a
 * CompilationAlbumViewHolder, and bindItem fills that holder with the Playlist. Other types are
 * created by the superclass. The footer text is the total count formatted by a
 * CounterTextFormatter for PLAYLISTS, built from the activity's resources.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

public final class ProfilePlaylistsAdapter extends LoadingFooterAdapter {

    public final static Companion COMPANION = new Companion((byte) 0);

    private final MainActivity activity;
    private final boolean enabled;
    private final CounterTextFormatter titleFormatter;

    @Override
    protected final void bindItem(final BaseViewHolder2 viewHolder, final int itemViewType, final Object item) {
        final Playlist playlist = (Playlist) item;
        super.bindItem(viewHolder, itemViewType, playlist);
        // A holder of any other class only logs an error, after the superclass has already bound
        // the item.
        if (viewHolder instanceof CompilationAlbumViewHolder) {
            ((CompilationAlbumViewHolder) viewHolder).bindCompilation(playlist);
            return;
        }
        Logger.logError("Invalid combination of item and view holder");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creation goes through createItemViewHolder, so the type-1 branch below applies here too.
        return createItemViewHolder(viewGroup, i);
    }

    public ProfilePlaylistsAdapter(final BindingContext bindingContext, final LinearLayoutManager linearLayoutManager, MainActivity activity) {
        super(bindingContext, linearLayoutManager);
        this.activity = activity;
        this.enabled = true;
        this.titleFormatter = new CounterTextFormatter(ContentType.PLAYLISTS, this.activity.getResources());
    }

    @Override
    public final int getItemViewType(final int position) {
        // Example: if super gives 345 for a position it stays 345; if super gives 0 or 7, both
        // become 1.
        return super.getItemViewType(position) == 345 ? 345 : 1;
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(final ViewGroup viewGroup, final int i) {
        // Type 1 gets the playlist row layout; 345 and any other type fall to the superclass.
        switch (i) {
            case 1:
                return new CompilationAlbumViewHolder(bindingContext, ViewUtils2.inflate(R.layout.my_music_item_playlist, viewGroup), this.activity);
            default:
                BaseViewHolder2 holder = super.createItemViewHolder(viewGroup, i);
                return holder;
        }
    }

    @Override
    protected final String getFooterText(final int totalCount) {
        if (this.enabled) {
            return this.titleFormatter.format(totalCount);
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
