/*
 * Wraps a generic header layout whose root view must be a HeaderBlockView, and binds a header text
 * plus an action label and click action to it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.ui.redesign.HeaderBlockView;

public final class HeaderHolder extends RecyclerView.ViewHolder {

  private final HeaderBlockView headerView;

  public HeaderHolder(ViewGroup parent) {
    super(ViewUtils2.inflate(R.layout.holder_generic_header, parent));
    headerView = (HeaderBlockView) itemView;
  }

  public final void bindHeader(String header, String action, Action clickAction) {
    headerView.setHeader(header);
    headerView.setAction(action, clickAction);
  }
}
