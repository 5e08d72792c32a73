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
        String text = badge.getText();
        model.proxy.set(ActionButton2.textColumn, text);
        String textAlternate = badge.getTextAlternate();
        model.proxy.set(ActionButton2.textAlternateColumn, textAlternate);
        String color = badge.getColor();
        model.proxy.set(ActionButton2.colorColumn, color);
        String bgColor = badge.getBgColor();
        model.proxy.set(ActionButton2.bgColorColumn, bgColor);
        return model;
    }
}
