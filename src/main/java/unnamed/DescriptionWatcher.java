/*
 * Copies each edit of the playlist description field into the header item's description, so the
 * item always holds the typed text as it changes.
 */
package unnamed;

import android.text.Editable;

public final class DescriptionWatcher extends SimpleTextWatcher {
  final EditablePlaylistAdapter.HeaderItem details;
  final PlaylistEditHolder holder;

  public DescriptionWatcher(PlaylistEditHolder holder, EditablePlaylistAdapter.HeaderItem details) {
    this.holder = holder;
    this.details = details;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    details.description = editable.toString();
  }
}
