// Stand-in for the roboswag library's view utilities: inflating into containers, click binding, metrics.
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils2 {

    private ViewUtils2() {
    }

    /**
     * Inflates the layout with the parent's layout params and adds it to the parent, except to a
     * RecyclerView, which adds its item views itself. Returns the inflated view.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inflate(final int layoutId, final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if (!(parent instanceof RecyclerView)) {
            parent.addView(view);
        }
        return (T) view;
    }

    public static <T extends View> T inflateInto(final int layoutId, final ViewGroup parent) {
        return inflate(layoutId, parent);
    }

    public static <T extends View> T inflateLayout(final int layoutId, final ViewGroup parent) {
        return inflate(layoutId, parent);
    }

    public static <T extends View> T inflateAndAdd(final int layoutId, final ViewGroup parent) {
        return inflate(layoutId, parent);
    }

    public static <T extends View> T findInContainer(final int layoutId, final ViewGroup parent) {
        return inflate(layoutId, parent);
    }

    /**
     * Callers pass layout ids as well as view ids: a layout is inflated into the container, a view
     * is looked up in it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(final int id, final ViewGroup container) {
        if ("layout".equals(container.getResources().getResourceTypeName(id))) {
            return inflate(id, container);
        }
        return (T) container.findViewById(id);
    }

    /**
     * Runs the action on each click of the view; a null action removes the click listener.
     */
    public static void setOnClick(final View view, final lyp action) {
        setOnClick(view, action == null ? null : (View.OnClickListener) clicked -> action.WC());
    }

    public static void setOnClick(final View view, final View.OnClickListener listener) {
        view.setOnClickListener(listener);
        if (listener == null) {
            view.setClickable(false);
        }
    }

    /**
     * Runs the action the given milliseconds after each click, so the click feedback shows first.
     */
    public static void setOnClick(final View view, final lyp action, final long delayMillis) {
        setOnClick(view, action == null ? null : (View.OnClickListener) clicked -> clicked.postDelayed(action::WC, delayMillis));
    }

    public static void setOnClickAction(final View view, final lyp action) {
        setOnClick(view, action);
    }

    public static void setOnClickAction(final View view, final View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void onClick(final View view, final lyp action) {
        setOnClick(view, action);
    }

    public static void onClick(final View view, final View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setClickListener(final View view, final lyp action) {
        setOnClick(view, action);
    }

    public static void setClickListener(final View view, final View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setOnClickListener(final View view, final lyp action) {
        setOnClick(view, action);
    }

    public static void setOnClickListener(final View view, final View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setClickAction(final View view, final lyp action) {
        setOnClick(view, action);
    }

    public static void setClickAction(final View view, final View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void bindClick(final View view, final lyp action) {
        setOnClick(view, action);
    }

    public static void bindClick(final View view, final View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void bind(final View view, final lyp action) {
        setOnClick(view, action);
    }

    public static void bind(final View view, final View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setClick(final View view, final lyp action) {
        setOnClick(view, action);
    }

    public static void setClick(final View view, final View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setOnClickWithInterval(final View view, final lyp action, final long delayMillis) {
        setOnClick(view, action, delayMillis);
    }

    public static final class Screen {

        private Screen() {
        }

        public static DisplayMetrics getDisplayMetrics(final Context context) {
            return context.getResources().getDisplayMetrics();
        }
    }

    public static final class Metrics {

        private Metrics() {
        }

        public static float dpToPx(final Context context, final float dp) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
