package unnamed;

public final class TextItem2 implements StableIdentity {

  final String text;

  public TextItem2(String text) {
    this.text = text;
  }

  /**
   * Every instance reports the same stable id, zero.
   */
  @Override public final long getStableId() {
    return 0L;
  }
}
