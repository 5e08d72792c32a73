/*
 * Reads the meta Playlist from a PlaylistTracks input; the single instance holds no state.
 */
package unnamed;

public final class MetaGetterAlt implements lyx {
   public static final lyx<Object, Playlist> META = new MetaGetterAlt();

   @Override
   public final Object bJ(Object input) {
      return ((PlaylistTracks)input).meta;
   }

   private MetaGetterAlt() {}
}
