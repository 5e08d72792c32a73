/*
 * Compiles the trimmed filter text into a regex that matches it literally, then tests strings
 * against that regex with find.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TextFilter {
    private final Pattern compiledFilter;
    private final String filter;

    public TextFilter(String filter) {
        this.filter = filter;
        String str = this.filter;
        // Escape regex metacharacters and let е/ё and и/й match each other
        String expressionText = str == null ? null : str.trim().replaceAll("[\\<\\(\\[\\{\\\\\\^\\-\\=\\$\\!\\|\\]\\}\\)\u200c\u200b\\?\\*\\+\\.\\>]", "\\\\$0").replaceAll("[\u0435\u0451\u0415\u0401]", "[\u0435\u0451\u0415\u0401]").replaceAll("[\u0438\u0439\u0418\u0419]", "[\u0438\u0439\u0418\u0419]");
        // A null filter leaves compiledFilter null, which makes matches accept everything.
        this.compiledFilter = expressionText == null ? null : Pattern.compile(expressionText, 66);
    }

    public boolean matches(String text) {
        // A null pattern, or a null or empty filter, accepts any text, including null. Otherwise
        // null text is rejected, and a match may occur anywhere in the text. A filter of only
        // spaces trims to an empty pattern, which finds a match in any non-null text.
        return this.compiledFilter == null || this.filter == null || this.filter.isEmpty() || (text != null && this.compiledFilter.matcher(text).find());
    }
}
