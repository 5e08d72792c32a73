/*
 * Captures a SavedPlaylist's values, its item ids and optional cover JSON text in the constructor,
 * then serializes them with org.json into one JSONObject. The playlist itself is not kept, so
 * later changes to it do not appear in toJson. The items collection is held by reference and read
 * only when toJson runs.
 */
package unnamed;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlaylistJson {

    private final String id;
    private final String title;
    private final String color;
    private final boolean deleted;
    private final int seqNumber;
    private final String description;
    private final Collection<String> items;
    private final String coverData;
    /**
     * Either true or null, never false: true when the playlist has no cover. org.json drops a key
     * put with a null value, so cover_delete appears only when the cover is missing.
     */
    private final Boolean coverDelete;
    private final int order;

    public PlaylistJson(SavedPlaylist playlist, Collection<String> items, String coverData) {
        this.id = playlist.getPlaylistId();
        this.title = playlist.getTitle();
        this.color = playlist.entityState.getValue(SavedPlaylist.COLOR, true);
        this.deleted = playlist.isDeleted();
        this.seqNumber = playlist.getSeqNumber();
        this.description = playlist.getDescription();
        this.items = items;
        this.coverData = coverData;
        this.coverDelete = playlist.getCover() == null ? true : null;
        this.order = playlist.getOffset();
    }

    public final JSONObject toJson() {
        final JSONObject result = new JSONObject();
        try {
            result.put("id", id);
            result.put("name", title);
            result.put("color", color);
            result.put("deleted", deleted);
            result.put("seq_no", seqNumber);
            final JSONArray jsonItems = new JSONArray();
            // items must be non-null; each id is appended in the collection's iteration order.
            for (final String item : items) {
                jsonItems.put(item);
            }
            result.put("items", jsonItems);
            result.put("description", description);
            result.put("cover_delete", coverDelete);
            // coverData must be the text of a JSON object. If parsing fails, cover_data is
            // silently left out and the rest of the object is still built.
            if (coverData != null) {
                try {
                    result.put("cover_data", new JSONObject(coverData));
                } catch (Exception ignored) {

                }
            }
            result.put("order", order);
        } catch (final JSONException e) {
            Logger.logError(e);
        }
        return result;
    }

}
