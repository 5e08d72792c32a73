/*
 * Exposes the weight and italic flag of resource-parsed font files, so FontResolver's best-match
 * scoring in createFromFamilyEntry can rank them.
 */
package unnamed;

final class FontInfoStyleAccessor implements FontResolver.FontStyleAccessor<FontResourceParser.FontFile> {
   final FontResolver resolver;

   @Override
   public final boolean isItalic(FontResourceParser.FontFile item) {
      return item.italic;
   }

   @Override
   public final int getWeight(FontResourceParser.FontFile item) {
      return item.weight;
   }

   FontInfoStyleAccessor(FontResolver resolver) {
      this.resolver = resolver;
   }
}
