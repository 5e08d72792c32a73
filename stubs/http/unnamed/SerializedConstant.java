// Stands in for Gson's SerializedName under the name SerializedConstant; ApiJson reads it at run time.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedConstant {
    String name();
}
