/*
 * Reads a font-family XML resource into one of two entries: a ProviderFontFamily describing a font
 * provider request, or a FontFileFamily listing local font files. parse finds the root element and
 * hands it to parseFamily, which reads the family's attributes first. If authority, package and
 * query are all present, the children are skipped and the certificate resource is decoded into
 * lists of byte arrays; otherwise each font child is read by parseFont. skipElement advances past
 * the element the parser is on, nested content included, and every reader leaves the parser on its
 * element's end tag.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import android.support.v4.provider.FontRequest;

public final class FontResourceParser {

    public static FontFamilyEntry parse(XmlPullParser parser, Resources resources) throws
            XmlPullParserException, IOException {
        // Skips leading events such as the declaration, comments and whitespace until the first
        // element or the end of input.
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        // Reaching END_DOCUMENT first means the input holds no element at all.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        // require throws XmlPullParserException unless the current event is a font-family start
        // tag.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        final String tag = parser.getName();
        if (tag.equals("font-family")) {
            return parseFamily(parser, resources);
        }
        skipElement(parser);
        return null;
    }

    private static FontFamilyEntry parseFamily(XmlPullParser parser,
            Resources resources) throws XmlPullParserException, IOException {
        // Attributes are read while the parser still sits on the family start tag, because the
        // attribute set follows the parser's current position. Defaults when an attribute is
        // absent: certificate id 0, fetch strategy 1 and timeout 500.
        final TypedArray array = resources.obtainAttributes(
                Xml.asAttributeSet(parser), R.styleable.FontFamily);
        final String authority = array.getString(R.styleable.FontFamily_fontProviderAuthority);
        final String providerPackage = array.getString(R.styleable.FontFamily_fontProviderPackage);
        final String query = array.getString(R.styleable.FontFamily_fontProviderQuery);
        final int certsId = array.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        final int strategy = array.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy, 1);
        final int timeout = array.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout, 500);
        // Every needed value has been copied out, so the array can be recycled; it must not be
        // read after this.
        array.recycle();

        // Only a complete authority, package and query triple selects the provider form, and its
        // child elements are then ignored up to the family end tag.
        if (authority != null && providerPackage != null && query != null) {
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser);
            }
            final List<List<byte[]>> certs = loadCertificates(resources, certsId);
            return new ProviderFontFamily(
                    new FontRequest(authority, providerPackage, query, certs),
                    strategy, timeout);
        }

        // Each font child becomes a FontFile, other child elements are skipped whole, and non-tag
        // events are passed over by the continue.
        final List<FontFile> fonts = new ArrayList<FontFile>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            final String tag = parser.getName();
            if (tag.equals("font")) {
                fonts.add(parseFont(parser, resources));
            } else {
                skipElement(parser);
            }
        }

        // A family with no font children yields null rather than an empty family.
        if (fonts.isEmpty()) {
            return null;
        }

        return new FontFileFamily(
                fonts.toArray(new FontFile[fonts.size()]));
    }

    /**
     * A zero id or an empty array gives an empty list. If the first element is itself a resource
     * id, each element is taken as a string-array reference and forms one certificate set;
     * otherwise the resource is one string array forming a single set. Example: an array of two
     * string-array references yields two inner lists.
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int family) {
        List<List<byte[]>> holder = null;
        if (family != 0) {
            final TypedArray ta = resources.obtainTypedArray(family);
            if (ta.length() > 0) {
                holder = new ArrayList<List<byte[]>>();
                // Only the first element is checked, so the array must be all references or all
                // strings.
                final boolean hasList = ta.getResourceId(0, 0) != 0;
                if (hasList) {
                    //For arrays of arrays
                    final int N = ta.length();
                    for (int i = 0; i < N; i++) {
                        final int certId = ta.getResourceId(i, 0);
                        holder.add(decodeCertificates(resources.getStringArray(certId)));
                    }
                } else {
                    holder.add(decodeCertificates(resources.getStringArray(family)));
                }
            }
            // Recycled whether or not the array had any elements.
            ta.recycle();
        }
        return holder != null ? holder : Collections.<List<byte[]>>emptyList();
    }

    /**
     * Each string is Base64-decoded with default flags into one byte array, in input order.
     */
    private static List<byte[]> decodeCertificates(String[] certStrings) {
        final List<byte[]> holder = new ArrayList<byte[]>();
        for (final String cert : certStrings) {
            holder.add(Base64.decode(cert, Base64.DEFAULT));
        }
        return holder;
    }

    /**
     * Each attribute prefers the app-namespace value and falls back to the android one when the
     * former is absent.
     */
    private static FontFile parseFont(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        final TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                R.styleable.FontFamilyFont);
        final int weightId = array.hasValue(R.styleable.FontFamilyFont_fontWeight)
                ? R.styleable.FontFamilyFont_fontWeight
                : R.styleable.FontFamilyFont_android_fontWeight;
        // Weight defaults to 400 when neither attribute is set.
        final int weight = array.getInt(weightId, 400);
        final int styleId = array.hasValue(R.styleable.FontFamilyFont_fontStyle)
                ? R.styleable.FontFamilyFont_fontStyle
                : R.styleable.FontFamilyFont_android_fontStyle;
        // Only a style value of 1 marks the font italic; 0 or any other value is upright.
        final boolean isItalic = 1 == array.getInt(styleId, 0);
        final int fileResId = array.hasValue(R.styleable.FontFamilyFont_font)
                ? R.styleable.FontFamilyFont_font
                : R.styleable.FontFamilyFont_android_font;
        // The same attribute gives both the resource id (0 if none) and its string form, which is
        // kept as the file name.
        final int resourceId = array.getResourceId(fileResId, 0);
        final String file = array.getString(fileResId);
        array.recycle();
        // Skips any children so the parser finishes on the font's end tag, which the caller's loop
        // then steps past.
        while (parser.next() != XmlPullParser.END_TAG) {
            skipElement(parser);
        }
        return new FontFile(file, weight, isItalic, resourceId);
    }

    /**
     * Expects the parser to be on a start tag. It counts nesting depth from 1 and returns once the
     * matching end tag is consumed. Example: starting at a in <a><b/></a>, depth goes 1, 2, 1, 0.
     */
    private static void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
            case XmlPullParser.END_TAG:
                depth--;
                break;
            case XmlPullParser.START_TAG:
                depth++;
                break;
            }
        }
    }

    /**
     * Common type returned by parse; callers tell the two forms apart by their concrete class.
     */
    public interface FontFamilyEntry {
    }

    public static final class FontFileFamily implements FontFamilyEntry {
        public final FontFile[] fonts;

        public FontFileFamily(FontFile[] fonts) {
            this.fonts = fonts;
        }
    }

    /**
     * Holds the request built from the provider attributes, plus the fetch strategy and timeout,
     * which default to 1 and 500.
     */
    public static final class ProviderFontFamily implements FontFamilyEntry {
        public final FontRequest request;
        public final int fetchStrategy;
        public final int timeoutMillis;

        public ProviderFontFamily(FontRequest request, int fetchStrategy,
                int timeoutMillis) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMillis = timeoutMillis;
        }
    }

    /**
     * One font child: its file-name string, weight, italic flag and resource id, where 0 means no
     * resource was given.
     */
    public static final class FontFile {
        public final String fileName;
        public int weight;
        public boolean italic;
        public int resourceId;

        public FontFile(String fileName, int weight, boolean italic,
                int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.resourceId = resourceId;
        }
    }
}
