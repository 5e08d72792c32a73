package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Converts a <code>StringList</code> to and from a single <code>String</code> in a database.
 */
public final class StringListConverter implements StringConverter {
    @Override
    public Class<StringList> getEntityClass() {
        return StringList.class;
    }

    @Override
    public Object toDbValue(Object value) {
        return encodeList((StringList) value);
    }

    @Override
    public Object fromDbValue(Class entityType, Object dbValue) {
        return decodeList((String) dbValue);
    }

    @Override
    public Class<String> getDbClass() {
        return String.class;
    }

    @Override
    public Integer getMaxLength() {
        return null;
    }

    /**
     * Converts a <code>StringList</code> into a single <code>String</code> for this database to handle.
     * The <code>String</code>s are URL-encoded and separated by commas, so they can easily be split back into a list.
     * @param list The <code>StringList</code>, with the <code>String</code>s as its elements, to convert.
     * @return The URL-encoded comma-separated list as a single <code>String</code>, or <code>null</code> if the list is null or empty.
     */
    private static String encodeList(StringList list) {
        //If the list is null or empty, then just don't include a value in the database.
        if(ObjectUtils.isNullOrEmpty(list))
            return null;

        //Join everything into a single <code>String</code> where each <code>String</code> is separated by a comma.
        StringBuilder sb = new StringBuilder();

        // URL-encoding turns any comma inside an element into %2C, so the only literal commas are
        // separators. For example, ["a b", "x,y"] becomes "a+b,x%2Cy".
        for(String str : list) {
            try {
                //Add the URL-encoded version of the string.
                sb.append(URLEncoder.encode(str, "UTF-8"));
                //Add the comma separator.
                sb.append(',');
            } catch (UnsupportedEncodingException e) {
                //Add nothing.
            }
        }

        //Let's take that last comma off.
        if(sb.length() > 0)
            sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }

    /**
     * Converts the single <code>String</code> in this database back into a <code>StringList</code>.
     * These <code>String</code>s are in regular, fully-decoded <code>String</code> form.
     * @param dbValue The single <code>String</code> in this database.
     * @return The decoded <code>String</code>s as a <code>StringList</code>.
     */
    private static StringList decodeList(String dbValue) {
        // A new list is always returned, so callers never get null.
        StringList list = new StringList();

        //If there is nothing to convert back into a list, simply return the empty list.
        if (dbValue == null || dbValue.isEmpty())
            return list;

        // A negative limit keeps trailing empty pieces, so empty elements at the end of the list are
        // restored.
        for (String string : dbValue.split(",", -1))
            try {
                list.add(URLDecoder.decode(string, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                //Add nothing.
            }

        return list;
    }
}
