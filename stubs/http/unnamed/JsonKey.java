// Stands in for Gson's SerializedName under the name JsonKey; ApiJson reads it at run time.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonKey {
    String name();
}
