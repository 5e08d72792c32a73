/*
 * Static helpers that set a content description, tooltip, shortcuts with modifiers, action
 * provider and icon tint on a MenuItem. Items that implement SupportMenuItem get each call
 * directly. Other items go through impl, which the static initializer picks once by SDK level.
 * From API 26 Api26Impl forwards to the framework MenuItem setters, and below it BaseImpl drops
 * the call. setActionProvider has no impl path: for a plain item it only logs a warning.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.view.ActionProvider;

public final class MenuItemCompat {

    /**
     * For a support item, returns whatever setSupportActionProvider returns. Otherwise the
     * provider is not applied and the same item comes back unchanged.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider actionProvider) {
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionProvider(actionProvider);
        }
        // A plain framework MenuItem cannot take a support ActionProvider, so the call is dropped
        // with a warning rather than thrown.
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return item;
    }

    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(contentDescription);
        } else {
            // Below API 26 this is a no-op through BaseImpl, so the description is lost for
            // non-support items.
            impl.setContentDescription(item, contentDescription);
        }
    }

    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else {
            impl.setTooltipText(item, tooltipText);
        }
    }

    public static void setNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(numericChar, numericModifiers);
        } else {
            // The modifier-taking overload only exists on the framework item from API 26, so older
            // platforms ignore both the character and the modifiers.
            impl.setNumericShortcut3(item, numericChar, numericModifiers);
        }
    }

    public static void setAlphabeticShortcut(MenuItem item, char alphaChar, int alphaModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(alphaChar, alphaModifiers);
        } else {
            impl.setAlphabeticShortcut3(item, alphaChar, alphaModifiers);
        }
    }

    public static void setIconTintList(MenuItem item, ColorStateList tintList) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(tintList);
        } else {
            impl.setIconTintList3(item, tintList);
        }
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(tintMode);
        } else {
            impl.setIconTintMode3(item, tintMode);
        }
    }

    /**
     * Strategy for non-support items, with one method per public setter except setActionProvider.
     * The shared impl is the only implementation the public methods call.
     */
    interface MenuItemImpl {
        void setNumericShortcut3(MenuItem item, char numericChar, int numericModifiers);
        void setIconTintList3(MenuItem item, ColorStateList tint);
        void setIconTintMode3(MenuItem item, PorterDuff.Mode tintMode);
        void setContentDescription(MenuItem item, CharSequence contentDescription);
        void setAlphabeticShortcut3(MenuItem item, char alphaChar, int alphaModifiers);

        void setTooltipText(MenuItem item, CharSequence tooltipText);
    }

    /**
     * Static and not final. It is assigned exactly once in the static block below, before any
     * public method can run.
     */
    static MenuItemImpl impl;

    static {
        // MenuItem gained these setters in API 26, so calling them directly on older platforms
        // would fail with NoSuchMethodError.
        if (Build.VERSION.SDK_INT >= 26) {
            impl = new Api26Impl();
        } else {
            impl = new BaseImpl();
        }
    }

    /**
     * Every method is empty, so on pre-26 devices these attributes are silently not applied to
     * non-support items.
     */
    static class BaseImpl implements MenuItemImpl {
        @Override
        public void setNumericShortcut3(MenuItem item, char numericChar, int numericModifiers) {
        }

        @Override
        public void setIconTintList3(MenuItem item, ColorStateList tint) {
        }

        @Override
        public void setIconTintMode3(MenuItem item, PorterDuff.Mode tintMode) {
        }

        @Override
        public void setContentDescription(MenuItem item, CharSequence contentDescription) {
        }

        @Override
        public void setAlphabeticShortcut3(MenuItem item, char alphaChar, int alphaModifiers) {
        }

        @Override
        public void setTooltipText(MenuItem item, CharSequence tooltipText) {
        }
    }

    /**
     * Overrides all six BaseImpl methods, and each one forwards unchanged to the matching
     * framework MenuItem setter.
     */
    static final class Api26Impl extends BaseImpl {

        @Override
        public void setContentDescription(MenuItem item, CharSequence contentDescription) {
            item.setContentDescription(contentDescription);
        }

        @Override
        public void setTooltipText(MenuItem item, CharSequence tooltipText) {
            item.setTooltipText(tooltipText);
        }

        @Override
        public void setAlphabeticShortcut3(MenuItem item, char alphaChar, int alphaModifiers) {
            item.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }

        @Override
        public void setNumericShortcut3(MenuItem item, char numericChar, int numericModifiers) {
            item.setNumericShortcut(numericChar, numericModifiers);
        }

        @Override
        public void setIconTintList3(MenuItem item, ColorStateList tint) {
            item.setIconTintList(tint);
        }

        @Override
        public void setIconTintMode3(MenuItem item, PorterDuff.Mode tintMode) {
            item.setIconTintMode(tintMode);
        }
    }
}
