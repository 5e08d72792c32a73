/*
 * Copies each edit of the playlist title field into the header item's header field, keeping it
 * equal to the typed text.
 */
package unnamed;

import android.text.Editable;

public final class TitleWatcher extends SimpleTextWatcher {
  final PlaylistEditHolder holder;
  final EditablePlaylistAdapter.HeaderItem details;

  public TitleWatcher(PlaylistEditHolder holder, EditablePlaylistAdapter.HeaderItem details) {
    this.holder = holder;
    this.details = details;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    details.header = editable.toString();
  }
}
