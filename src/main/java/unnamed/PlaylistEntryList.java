/*
 * An ArrayList with a header item in slot 0 and track items after it, where each change made
 * through its own methods is reported to the mx listeners. Tracks are appended through addTrack
 * and addTracks, and entries are replaced through replaceEntry and replaceHeader. The inherited
 * add, addAll, remove, removeAll, removeRange and clear methods throw DeprecatedCallException.
 * Replacements pass a diff payload of the old and new item, and insertions pass a start position
 * and count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PlaylistEntryList extends ArrayList {
    public transient ArrayList<mx> listeners = new ArrayList<>();

    @Override
    public final Object set(int i, Object o) {
        return replaceEntry(i, (EditablePlaylistAdapter.Item) o);
    }

    public PlaylistEntryList(int capacity, EditablePlaylistAdapter.HeaderItem header) {
        // The extra capacity slot is for the header, which is added through super.add because this
        // class's add throws.
        super(capacity + 1);
        super.add(header);
    }

    public final EditablePlaylistAdapter.Item replaceEntry(int index, EditablePlaylistAdapter.Item entry) {
        if (index == 0) {
            throw new IllegalArgumentException("Use replaceHeader() instead!");
        }
        // super.set is used so this call does not come back through the overridden set.
        EditablePlaylistAdapter.Item old = (EditablePlaylistAdapter.Item) super.set(index, entry);
        synchronized (this) {
            ensureListeners();
            for (mx listener : listeners) {
                listener.onChanged(index, 1, ItemDiffCallback.diffPayload(old, entry));
            }
            return old;
        }
    }

    public final EditablePlaylistAdapter.HeaderItem getHeader() {
        return (EditablePlaylistAdapter.HeaderItem) get(0);
    }

    public final List<EditablePlaylistAdapter.TrackItem> getTracks() {
        // A list holding only the header has no tracks; otherwise the result is a read-only view
        // of positions 1 to size-1.
        if (size() <= 1) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(subList(1, size()));
    }

    public final void replaceHeader(EditablePlaylistAdapter.HeaderItem header) {
        // super.set is used because the overridden set refuses index 0.
        EditablePlaylistAdapter.Item old = (EditablePlaylistAdapter.Item) super.set(0, header);
        synchronized (this) {
            ensureListeners();
            for (mx listener : listeners) {
                listener.onChanged(0, 1, ItemDiffCallback.diffPayload(old, header));
            }
            return;
        }
    }

    public final void addTrack(EditablePlaylistAdapter.TrackItem track) {
        super.add(track);
        synchronized (this) {
            ensureListeners();
            for (mx listener : listeners) {
                // The appended track is at size() - 1; for example, a header plus two tracks gives
                // size 3, so position 2 is reported.
                listener.onInserted(size() - 1, 1);
            }
            return;
        }
    }

    public final void addTracks(Collection<EditablePlaylistAdapter.TrackItem> collection) {
        super.addAll(collection);
        synchronized (this) {
            ensureListeners();
            for (mx listener : listeners) {
                // The block starts at size minus its length: a header plus two tracks, then three
                // more, gives size 6, start 3 and count 3.
                listener.onInserted(size() - collection.size(), collection.size());
            }
            return;
        }
    }

    // The listener list is transient and missing after deserialization
    public final void ensureListeners() {
        if (listeners == null) {
            listeners = new ArrayList<>(4);
        }
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new DeprecatedCallException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new DeprecatedCallException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object o) {
        throw new DeprecatedCallException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new DeprecatedCallException();
    }

    @Override
    @Deprecated
    protected final void removeRange(int from, int to) {
        throw new DeprecatedCallException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new DeprecatedCallException();
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new DeprecatedCallException();
    }

    @Override
    @Deprecated
    public final void add(int i, Object o) {
        throw new DeprecatedCallException();
    }

    @Override
    @Deprecated
    public final boolean add(Object o) {
        throw new DeprecatedCallException();
    }

    static final class DeprecatedCallException extends RuntimeException {
        public DeprecatedCallException() {
            super("Deprecated method call");
        }
    }
}
