package unnamed;

public final class BadgeMapper extends Mapper {
    @Override
    public final Object map(Object foo) {
        return toBadgeModel((ActionButton) foo);
    }

    /**
     * A field-by-field copy into the storage model. Values, including nulls, are set as they are.
     */
    public static ActionButton2 toBadgeModel(ActionButton badge) {
        ActionButton2 model = new ActionButton2();
        String text = badge.text;
        model.proxy.set(ActionButton2.textColumn, text);
        String textAlternate = badge.textAlternate;
        model.proxy.set(ActionButton2.textAlternateColumn, textAlternate);
        String color = badge.color;
        model.proxy.set(ActionButton2.colorColumn, color);
        String bgColor = badge.bgColor;
        model.proxy.set(ActionButton2.bgColorColumn, bgColor);
        return model;
    }
}
