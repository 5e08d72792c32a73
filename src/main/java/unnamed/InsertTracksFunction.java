/*
 * Writes one batch of playlist-track links with a single multi-row INSERT OR REPLACE statement,
 * binding three values per row, and returns what the store's raw call yields. insertPlaylistTracks
 * builds BatchedQuery with three values per item, so each batch holds at most 300 rows and at most
 * 900 bind values.
 */
package unnamed;

import java.util.List;

final class InsertTracksFunction implements BiFunction {

    private final TracksDatabase owner;

    @Override
    public final Object apply(final Object transaction,
                             final Object batch) {
        final List items = (List) batch;
        Object[] bindValues = new Object[items.size() * 3];
        final StringBuilder b = new StringBuilder("INSERT OR REPLACE INTO ")
                .append(PlaylistTrackJunction.descriptor.getName())
                .append(" (")
                .append(PlaylistTrackJunction.trackIdKey.getName())
                .append(", ")
                .append(PlaylistTrackJunction.playlistIdKey.getName())
                .append(", ")
                .append(PlaylistTrackJunction.offsetKey.getName())
                .append(") VALUES");

        for (int i = 0; i < items.size(); i++) {
            final PlaylistTrackJunction jun = (PlaylistTrackJunction) items.get(i);
            final int cur = i * 3;
            bindValues[cur] = jun.getTrackId();
            bindValues[cur + 1] = jun.getPlaylistId();
            bindValues[cur + 2] = jun.getOffset();
            b.append(" (?,?,?),");
        }
        // Drops the comma after the last tuple; for two items the SQL ends in VALUES (?,?,?),
        // (?,?,?) with six bind values ordered track, playlist, offset, track, playlist, offset.
        b.deleteCharAt(b.length() - 1);
        return this.owner.store.raw(b.toString(), bindValues);
    }

    InsertTracksFunction(TracksDatabase owner) {
        this.owner = owner;
    }
}
