/*
 * Returns the meta Playlist of a PlaylistTracks through one shared instance.
 */
package unnamed;

public final class MetaGetter implements lyx {
   public static final lyx<Object, Playlist> META = new MetaGetter();

   @Override
   public final Object bJ(Object input) {
      // Non-PlaylistTracks input throws ClassCastException.
      return ((PlaylistTracks)input).meta;
   }

   private MetaGetter() {}
}
