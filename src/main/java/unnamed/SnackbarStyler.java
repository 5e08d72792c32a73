/*
 * Builds and shows a restyled snackbar over an anchor view. showMessage strips the default
 * background, pads and elevates the content card, and sets the text font and size. It then queues
 * the snackbar itself and adjusts its layout params once, just before the first draw. Dimensions
 * are read once, in the constructor, from the anchor's resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.support.v4.view.ViewCompat;
import android.support.v4.content.res.ResourcesCompat;

public final class SnackbarStyler {
   private final Context context;
   private final View anchor;
   /**
    * Serves as the container's left and right padding and also as the card's top and bottom
    * margins.
    */
   private final int sideMargin;
   private final int textPadding;
   private final float elevation;

   public SnackbarStyler(View anchor) {
      this.anchor = anchor;
      this.context = this.anchor.getContext();
      Resources resources = this.anchor.getResources();
      this.sideMargin = resources.getDimensionPixelOffset(R.dimen.padding_small);
      this.textPadding = resources.getDimensionPixelOffset(R.dimen.padding_medium);
      this.elevation = resources.getDimension(R.dimen.snackbar_elevation);
   }

   public final void showMessage(CharSequence message, int bottomInset) {
      final TransientBar snackbar = Snackbar.a(this.anchor, message);
      final ViewGroup container = (ViewGroup)snackbar.view;
      container.setBackground(null);
      container.setClipToPadding(false);
      // bottomInset becomes extra bottom padding and lifts the card that many pixels;
      // clip-to-padding is off, so children may still draw over the padding.
      container.setPadding(this.sideMargin, 0, this.sideMargin, bottomInset);
      final View snackbarContent = container.getChildAt(0);
      snackbarContent.setPadding(0, 0, 0, 0);
      snackbarContent.setBackgroundResource(R.drawable.snackbar_background);
      ViewCompat.setElevation(snackbarContent, this.elevation);
      // Assumes the card's parent gives it margin layout params; any other type throws
      // ClassCastException.
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)snackbarContent.getLayoutParams();
      layoutParams.bottomMargin = this.sideMargin;
      layoutParams.topMargin = this.sideMargin;
      TextView snackbarTextView = (TextView)snackbarContent.findViewById(R.id.snackbar_text);
      snackbarTextView.setPadding(this.textPadding, this.textPadding, this.textPadding, this.textPadding);
      Typeface snackbarTextTypeface = ResourcesCompat.getFont(this.context, R.font.snackbar_font);
      snackbarTextView.setTypeface(snackbarTextTypeface);
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 14 scaled pixels.
      snackbarTextView.setTextSize(2, 14.0F);
      // Hands the snackbar to the queue directly instead of calling show().
      SnackbarQueue manager = SnackbarQueue.getInstance();
      SnackbarQueue.Callback callback = snackbar.managerCallback;
      int manuallySetDuration = snackbar.duration;
      // Under the queue lock: if this snackbar is already current, its duration is updated and its
      // timeout restarted; otherwise it becomes, or updates, the next record.
      synchronized(manager.lock) {
         if (manager.isCurrent(callback)) {
            manager.current.duration = manuallySetDuration;
            manager.mHandler.removeCallbacksAndMessages(manager.current);
            manager.scheduleTimeout(manager.current);
         } else {
            if (manager.isNext(callback)) {
               manager.next.duration = manuallySetDuration;
            } else {
               manager.next = new SnackbarQueue.Record(manuallySetDuration, callback);
            }

            // When a current record exists and cancelRecord returns true, nothing more happens in
            // this block. With no current record, or a false return, current is cleared and the
            // next record is shown at once.
            if (manager.current != null && manager.cancelRecord(manager.current, 4)) {
               ;
            } else {
               manager.current = null;
               manager.showNext();
            }
         }
      }

      container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
         @Override
         public final boolean onPreDraw() {
            // The listener removes itself so it runs only on the first pre-draw, and it returns
            // true so that frame still draws.
            container.getViewTreeObserver().removeOnPreDrawListener(this);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)container.getLayoutParams();
            lp.a(null);
            return true;
         }
      });
   }
}
