/*
 * Hands true to the result subject when a follow or unfollow request in PlaylistFollowPresenter
 * succeeds.
 */
package unnamed;

final class ResultCompleter implements lyp {
  private final mgf subject;

  @Override
  public final void WC() {
    subject.cP(true);
  }

  ResultCompleter(mgf emptySource) {
    subject = emptySource;
  }
}
