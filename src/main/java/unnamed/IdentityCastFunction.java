/*
 * Returns its argument cast to ScreenArgs; any other type throws ClassCastException.
 */
package unnamed;

public final class IdentityCastFunction implements Function2 {
   @Override
   public final Object apply(Object c) {
      return (ScreenArgs)c;
   }
}
