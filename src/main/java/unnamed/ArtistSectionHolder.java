/*
 * Shows an artist's albums under a fixed albums title, with a header action that leads to that
 * artist's album list.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

public final class ArtistSectionHolder extends HeaderSectionHolder {

  public ArtistSectionHolder(BindingContext bindingContext, View itemView, MainActivity
      activity) {
    super(bindingContext, itemView, activity);
    itemView.setBackgroundColor(ThemeUtils.resolveAttrLoose(
        activity, R.themeattr.sectionBackgroundColor));
    // Adds the section bottom padding on top of the layout's own bottom padding.
    itemView.setPadding(itemView.getPaddingLeft(),
        itemView.getPaddingTop(),
        itemView.getPaddingRight(),
        itemView.getPaddingBottom() + itemView.getResources().getDimensionPixelOffset(R.dimen.section_bottom_padding));
    setTitle(getString(R.string.albums_title));
  }

  public final void bindArtist(ArtistAlbums artist) {
    // Unordered artists get null text, which makes setHeaderAction clear the action.
    setHeaderAction(artist.ordered ? getString(R.string.show_all) : null, new
        OpenArtistAction(this, artist));
    showItems(artist.albums, null);
  }
}
