/*
 * Immutable option item holding a header state and three flags, active, broken and released, all
 * set once by the constructor.
 */
package unnamed;

public final class TrackStatusEvent implements OptionItem {
   public final HeaderState status;
   public final boolean active;
   public final boolean broken;
   public final boolean released;

   public TrackStatusEvent(HeaderState status, boolean active, boolean broken, boolean released) {
      this.status = status;
      this.active = active;
      this.broken = broken;
      this.released = released;
   }
}
