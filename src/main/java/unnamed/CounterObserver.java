/*
 * Holds the counter text for a CounterDrawable: bW casts each value to String, writes it into the
 * drawable's shared CounterState, and invalidates the drawable so it redraws.
 */
package unnamed;

public final class CounterObserver extends lew
{
    final Object text;
    final CounterDrawable drawable;

    public CounterObserver(final Object text, final Object initialValue, CounterDrawable drawable)
    {
        super(initialValue);
        this.text = text;
        this.drawable = drawable;
    }

    @Override
    protected final void bW(Object newValue)
    {
        String counterText = (String) newValue;
        CounterDrawable.getState(drawable).counterText = counterText;
        drawable.invalidateSelf();
    }
}
