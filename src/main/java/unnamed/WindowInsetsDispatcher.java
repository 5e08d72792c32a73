package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class WindowInsetsDispatcher implements kh {

  public static final WindowInsetsDispatcher INSTANCE = new WindowInsetsDispatcher();

  private WindowInsetsDispatcher() {}

  /**
   * Passes the insets to each child of a ViewGroup in order, stopping once a child's result
   * reports consumed; the incoming insets are returned.
   */
  @Override public final kt a(View view, kt insets) {
    if (view instanceof ViewGroup && !insets.isConsumed()) {
      final ViewGroup group = (ViewGroup) view;

      final int childCount = group.getChildCount();
      kt childInsets = insets;

      for (int i = 0; i < childCount; i++) {
        childInsets = kl.b(group.getChildAt(i), insets);
        if (childInsets.isConsumed()) {
          break;
        }
      }
    }
    return insets;
  }
}
