/*
 * Holds an action button's id, two texts and two colors, without behavior.
 */
package unnamed;

public class ActionButtonBase {
    int id;
    String text;
    String textAlternate;
    String color;
    String bgColor;
}
