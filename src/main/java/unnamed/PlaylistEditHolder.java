/*
 * Holds the playlist edit form: a cover image, title and description fields, and go and back
 * buttons wired to the given completion and back actions. The two watcher fields start null and
 * are public, so code outside this class sets and later swaps the TextWatchers attached to the
 * fields.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PlaylistEditHolder extends BaseViewHolder2 {
  public final SimpleDraweeView coverView;
  public final EditText titleField;
  public final EditText descriptionField;
  public TextWatcher titleWatcher;
  public TextWatcher descriptionWatcher;

  public PlaylistEditHolder(BindingContext context, ViewGroup parent, Action goBack,
      Action onComplete) {
    super(context, ViewUtils2.inflate(R.layout.item_playlist_edit, parent));
    coverView = (SimpleDraweeView) findViewById(R.id.imageView);
    titleField = (EditText) findViewById(R.id.playlist_title);
    descriptionField = (EditText) findViewById(R.id.playlistDescription);

    ViewUtils2.setClickAction(findViewById(R.id.button_go), onComplete);
    ViewUtils2.setClickAction(findViewById(R.id.button_back), goBack);
  }
}
