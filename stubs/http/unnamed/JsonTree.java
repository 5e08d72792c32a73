// Stands in for the JSON library's parsed document: read into a model class with ApiJson's names.
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;

import ru.touchin.templates.ApiModel;

public final class JsonTree {

    private final JsonElement element;

    JsonTree(final JsonElement element) {
        this.element = element;
    }

    /** The model the document holds; with validate, an ApiModel is also checked. */
    public final <T> T read(final Class<T> type, final boolean validate) throws IOException {
        final T model;
        try {
            model = ApiJson.GSON.fromJson(element, type);
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
        if (validate && model instanceof ApiModel) {
            try {
                ((ApiModel) model).validate();
            } catch (ApiModel.ValidationException e) {
                throw new IOException(e);
            }
        }
        return model;
    }
}
