package unnamed;

public final class AnalyticsIdGetter implements lyx {
   /**
    * Stateless, so one shared instance; input must be a UserStatistic.
    */
   public static final lyx INSTANCE = new AnalyticsIdGetter();

   @Override
   public final Object bJ(Object input) {
      return ((UserStatistic)input).analyticsId;
   }

   private AnalyticsIdGetter() {}
}
