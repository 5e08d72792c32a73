package unnamed;

public final class AnalyticsIdGetter implements lyx {
   /**
    * Stateless, so one shared instance; input must be an AnalyticsInfo2.
    */
   public static final lyx INSTANCE = new AnalyticsIdGetter();

   @Override
   public final Object bJ(Object input) {
      return ((AnalyticsInfo2)input).analyticsId;
   }

   private AnalyticsIdGetter() {}
}
