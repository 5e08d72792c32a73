/*
 * Wrapper drawable that forwards getting and setting auto-mirroring to the wrapped drawable. Its
 * constant state rebuilds a MirroredDrawable, so copies keep that forwarding.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

class MirroredDrawable extends WrappedDrawable {
   MirroredDrawable(Drawable drawable) {
      super(drawable);
   }

   MirroredDrawable(WrappedDrawableState state, Resources resources) {
      super(state, resources);
   }

   @Override
   public void setAutoMirrored(boolean mirrored) {
      this.drawable.setAutoMirrored(mirrored);
   }

   @Override
   public boolean isAutoMirrored() {
      return this.drawable.isAutoMirrored();
   }

   @Override
   WrappedDrawable.WrappedDrawableState createConstantState() {
      return new MirroredDrawableState(this.state);
   }

   /**
    * newDrawable passes this state and the resources to the two-argument constructor, so drawables
    * made from shared state are MirroredDrawable rather than the base wrapper.
    */
   static final class MirroredDrawableState extends WrappedDrawableState {
      MirroredDrawableState(WrappedDrawableState state) {
         super(state);
      }

      @Override
      public final Drawable newDrawable(Resources res) {
         return new MirroredDrawable(this, res);
      }
   }
}
