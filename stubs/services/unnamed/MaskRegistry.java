// Stands in for the input-mask library's mask: formats digits into its template.
package unnamed;

public final class MaskRegistry {
    private final String template;

    private MaskRegistry(String template) {
        this.template = template;
    }

    public static MaskRegistry forFormat(MaskFormat format) {
        return new MaskRegistry(format.template);
    }

    /**
     * Digits of text go into the slots in order. Digits that repeat the template's fixed prefix
     * (the 7 of "+7") are taken as that prefix. With no digit the text is empty; otherwise the fixed
     * characters before the first slot always show, later ones only up to the last filled slot.
     */
    String format(CharSequence text) {
        String digits = text.toString().replaceAll("\\D+", "");
        if (digits.isEmpty()) {
            return "";
        }
        int firstSlot = template.indexOf('_');
        String prefixDigits = template.substring(0, firstSlot).replaceAll("\\D+", "");
        if (digits.startsWith(prefixDigits)) {
            digits = digits.substring(prefixDigits.length());
        }
        StringBuilder out = new StringBuilder(template.substring(0, firstSlot));
        int next = 0;
        for (int i = firstSlot; i < template.length() && next < digits.length(); i++) {
            char c = template.charAt(i);
            out.append(c == '_' ? digits.charAt(next++) : c);
        }
        return out.toString();
    }
}
