/*
 * Holds header row text; every instance reports stable id 0, so all headers share one id.
 */
package unnamed;

public final class HeaderTitleItem implements StableIdentity {

  final String text;

  public HeaderTitleItem(String text) {
    this.text = text;
  }

  @Override public final long getStableId() {
    return 0L;
  }
}
