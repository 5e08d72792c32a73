/*
 * Click action on a track row's rotate view; it passes the holder's adapter position, read at
 * click time, to positionListener.
 */
package unnamed;

final class TrackRowClickAction implements Action {
  private final TrackRowHolder holder;
  private final lyq positionListener;

  TrackRowClickAction(TrackRowHolder holder, lyq positionListener) {
    this.holder = holder;
    this.positionListener = positionListener;
  }

  @Override
  public final void run() {
    TrackRowHolder trackRowHolder = holder;
    positionListener.accept(trackRowHolder.getAdapterPosition());
  }
}
