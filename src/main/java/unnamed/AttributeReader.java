/*
 * Static helpers read Android XML attributes with a fallback. Each reader first asks the parser
 * whether the attribute is present in the android namespace. Only then does it read the TypedArray
 * at the given index. An attribute missing from the XML therefore yields the caller's default, 0
 * or null, whatever the array holds at that index. obtainAttributes chooses between plain
 * resources and the theme to build the TypedArray that the readers then take.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeReader {
    public static boolean hasAttribute(XmlPullParser parser, String attributeName) {
        // The namespace is fixed, so an attribute under any other namespace counts as absent even
        // if the array has a value for it.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null;
    }

    public static float getFloatAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index, float defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return defaultValue;
        }
        return typedArray.getFloat(index, defaultValue);
    }

    public static int getIntAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index, int defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return defaultValue;
        }
        return typedArray.getInt(index, defaultValue);
    }

    public static int getColorAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index, int defaultValue) {
        if (!hasAttribute(parser, attributeName)) {
            return defaultValue;
        }
        return typedArray.getColor(index, defaultValue);
    }

    public static int getResourceIdAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index) {
        if (!hasAttribute(parser, attributeName)) {
            // An absent attribute gives 0, the same value getResourceId returns for an index with
            // no resource.
            return 0;
        }
        return typedArray.getResourceId(index, 0);
    }

    public static String getStringAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index) {
        if (!hasAttribute(parser, attributeName)) {
            return null;
        }
        return typedArray.getString(index);
    }

    public static TypedValue peekAttribute(TypedArray typedArray, XmlPullParser parser, String attributeName, int index) {
        if (!hasAttribute(parser, attributeName)) {
            return null;
        }
        return typedArray.peekValue(index);
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributes, int[] attrs) {
        // Without a theme, values come from the resources alone. With one, no default style
        // attribute or style resource is applied, since both are passed as 0.
        if (theme == null) {
            return resources.obtainAttributes(attributes, attrs);
        }
        return theme.obtainStyledAttributes(attributes, attrs, 0, 0);
    }
}
