// Stands in for Gson's SerializedName under the name JsonField; ApiJson reads it at run time.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String value() default "";

    String name() default "";
}
