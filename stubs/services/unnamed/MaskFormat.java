// Stands in for the input-mask library's predefined masks: '_' is a digit slot, other characters are fixed.
package unnamed;

public enum MaskFormat {
    PHONE("+7 (___) ___-__-__");

    final String template;

    MaskFormat(String template) {
        this.template = template;
    }
}
