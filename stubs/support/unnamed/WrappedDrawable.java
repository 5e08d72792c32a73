// Stands in for the support library's WrappedDrawableApi14 with its DrawableWrapperState (android.support.v4.graphics
// .drawable, package-private) under the readable names WrappedDrawable / WrappedDrawableState: a drawable that draws
// through a wrapped one (the forwarding is appcompat's public DrawableWrapper) and whose constant state makes new
// wrappers around copies of the wrapped drawable. The first commit's MirroredDrawable extends it.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.drawable.DrawableWrapper;

abstract class WrappedDrawable extends DrawableWrapper {
    WrappedDrawableState state;
    Drawable drawable;

    WrappedDrawable(final Drawable drawable) {
        super(drawable);
        state = createConstantState();
        setWrappedDrawable(drawable);
    }

    WrappedDrawable(final WrappedDrawableState state, final Resources resources) {
        super(state.newWrappedDrawable(resources));
        this.state = state;
        drawable = getWrappedDrawable();
    }

    /** The constant state of a new wrapper, copying the given state (null for the first). */
    abstract WrappedDrawableState createConstantState();

    @Override
    public void setWrappedDrawable(final Drawable drawable) {
        super.setWrappedDrawable(drawable);
        this.drawable = drawable;
        if (state != null) {
            state.drawableState = drawable != null ? drawable.getConstantState() : null;
        }
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        if (state != null && state.drawableState != null) {
            state.changingConfigurations = getChangingConfigurations();
            return state;
        }
        return null;
    }

    abstract static class WrappedDrawableState extends Drawable.ConstantState {
        int changingConfigurations;
        Drawable.ConstantState drawableState;

        WrappedDrawableState(final WrappedDrawableState state) {
            if (state != null) {
                changingConfigurations = state.changingConfigurations;
                drawableState = state.drawableState;
            }
        }

        final Drawable newWrappedDrawable(final Resources resources) {
            if (drawableState == null) {
                return null;
            }
            return resources != null ? drawableState.newDrawable(resources) : drawableState.newDrawable();
        }

        @Override
        public Drawable newDrawable() {
            return newDrawable(null);
        }

        @Override
        public abstract Drawable newDrawable(Resources resources);

        @Override
        public int getChangingConfigurations() {
            return changingConfigurations | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
        }
    }
}
