/*
 * Shows one month's albums under a title made of the month and year, with no header action. The
 * scroll key joins month and year with a plus sign, so each month keeps its own offset.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

public final class MonthSectionHolder extends HeaderSectionHolder {

  public MonthSectionHolder(BindingContext bindingContext, View itemView, MainActivity
      activity) {
    super(bindingContext, itemView, activity);
    setHeaderAction(null, null);
  }

  public final void bindMonth(AlbumList albumList, ScreenAnalyticData analyticData) {
    setTitle(String.format("%s %s", albumList.month, albumList.year));
    showItems(albumList.items, analyticData);
    scrollToSavedPosition(albumList.month + "+" + albumList.year);
  }
}
