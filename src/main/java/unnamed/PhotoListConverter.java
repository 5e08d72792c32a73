/*
 * Stores a PhotoList in a String column as a JSON array, one object per Photo with the keys width,
 * height, photo and large_photo, and reads it back with the same keys; null maps to null both
 * ways.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PhotoListConverter implements StringConverter {
    @Override
    public final Object fromDbValue(Class type, Object obj) {
        // The stored value must be a String or null, or the cast throws ClassCastException.
        return fromJson((String) obj);
    }

    @Override
    public final Object toDbValue(Object obj) {
        return toJson((PhotoList) obj);
    }

    @Override
    public final Class<PhotoList> getEntityClass() {
        return PhotoList.class;
    }

    @Override
    public final Class<String> getDbClass() {
        return String.class;
    }

    private static String toJson(PhotoList list) {
        if (list == null) {
            return null;
        }

        JSONArray array = new JSONArray();

        // A JSONException for one photo is logged and only that photo is left out; the others are
        // still written.
        for (Photo photo : list) {
            try {
                JSONObject object = new JSONObject();
                object.put("width", photo.width);
                object.put("height", photo.height);
                object.put("photo", photo.url);
                object.put("large_photo", photo.largeUrl);

                array.put(object);
            } catch (final JSONException e) {
                Logger.c(e, "JSON write failed");
            }
        }

        return array.toString();
    }

    private static PhotoList fromJson(String json) {
        if (json != null) {
            final PhotoList photos = new PhotoList();

            // Reading stops at the first failure but keeps the photos parsed so far: for three
            // objects where the second lacks height, the result holds only the first, while "[]"
            // gives an empty list.
            try {
                final JSONArray array = new JSONArray(json);

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);

                    photos.add(new Photo(jsonObject.getInt("width"), jsonObject.getInt("height"), jsonObject.getString("photo"), jsonObject.getString("large_photo")));
                }
            } catch (JSONException e) {
                Logger.c(e, "JSON read failed");
            }

            return photos;
        }

        return null;
    }

    @Override
    public final Integer getMaxLength() {
        return null;
    }
}
