/*
 * Shared list of six square thumbnail sizes read from dimension resources, queried for the entries
 * strictly larger or strictly smaller than a requested size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ThumbnailSizes {

  private static ThumbnailSizes instance;

  /**
   * Creates the instance lazily under the class lock; only the first context's resources are read,
   * and later contexts are ignored.
   */
  public static ThumbnailSizes getInstance(Context context) {
    synchronized (ThumbnailSizes.class) {
      if (instance == null) {
        instance = new ThumbnailSizes(context);
      }
      return instance;
    }
  }

  private final List<ImageTargetSize> sizes;

  private ThumbnailSizes(Context context) {
    // Insertion order here is the order the query methods return, reversed for smaller sizes.
    sizes = new ArrayList<>(8);
    final Resources resources = context.getResources();

    sizes.add(new ImageTargetSize(resources.getDimensionPixelSize(R.dimen.thumbnail_size_96)));
    sizes.add(new ImageTargetSize(resources.getDimensionPixelSize(R.dimen.thumbnail_size_160)));
    sizes.add(new ImageTargetSize(resources.getDimensionPixelSize(R.dimen.thumbnail_size_small)));
    sizes.add(new ImageTargetSize(resources.getDimensionPixelSize(R.dimen.thumbnail_size_48)));
    sizes.add(new ImageTargetSize(resources.getDimensionPixelSize(R.dimen.thumbnail_size_64)));
    sizes.add(new ImageTargetSize(resources.getDimensionPixelSize(R.dimen.thumbnail_size_large)));
  }

  public final List<ImageTargetSize> getLargerSizes(ImageTargetSize isize) {
    final ArrayList<ImageTargetSize> selectedSizes = new ArrayList<>(sizes.size());

    for (ImageTargetSize itSize : sizes) {
      // Both sides must be strictly larger, so an equal size is never returned; results keep list
      // order.
      if (itSize.height > isize.height && itSize.width > isize.width) {
        selectedSizes.add(itSize);
      }
    }
    return selectedSizes;
  }

  public final List<ImageTargetSize> getSmallerSizes(ImageTargetSize isize) {
    final ArrayList<ImageTargetSize> selectedSizes = new ArrayList<>(sizes.size());

    for (ImageTargetSize itSize : sizes) {
      if (itSize.height < isize.height && itSize.width < isize.width) {
        selectedSizes.add(itSize);
      }
    }
    // Gives list order reversed: for example, with stored sides 96, 48 and 64 in that order and a
    // 100x100 request, the result is 64, 48, 96.
    Collections.reverse(selectedSizes);
    return selectedSizes;
  }
}
