/*
 * Turns an ActionButton into an ActionButtonEntity by copying its text, alternate text, color and
 * background color into the matching columns. The map override casts its argument and delegates to
 * the static toBadgeModel.
 */
package unnamed;

public final class BadgeMapper extends Mapper {
    @Override
    public final Object map(Object foo) {
        return toBadgeModel((ActionButton) foo);
    }

    public static ActionButtonEntity toBadgeModel(ActionButton badge) {
        ActionButtonEntity model = new ActionButtonEntity();
        String text = badge.getText();
        model.proxy.set(ActionButtonEntity.textColumn, text);
        String textAlternate = badge.getTextAlternate();
        model.proxy.set(ActionButtonEntity.textAlternateColumn, textAlternate);
        String color = badge.getColor();
        model.proxy.set(ActionButtonEntity.colorColumn, color);
        String bgColor = badge.getBgColor();
        model.proxy.set(ActionButtonEntity.bgColorColumn, bgColor);
        return model;
    }
}
