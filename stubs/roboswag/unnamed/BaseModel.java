// Stand-in name of the touchin templates library's ApiModel, under which the app's models extend it.
package unnamed;

import java.util.Collection;
import java.util.Map;

import ru.touchin.templates.ApiModel;

public abstract class BaseModel extends ApiModel {

    /** True when the value is null, an empty text, an empty collection or an empty map. */
    public static boolean isNullOrEmpty(final Object value) {
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return value == null;
    }
}
