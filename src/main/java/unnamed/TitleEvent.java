/*
 * Mutable option item with a title and a subtitle, both null until assigned.
 */
package unnamed;

public final class TitleEvent implements OptionItem {
   public String title;
   public String subtitle;
}
