// Stands in for the support library's AdapterListUpdateCallback (android.support.v7.util.AdapterListUpdateCallback, final) under a readable name.
package unnamed;

import android.support.v7.util.AdapterListUpdateCallback;
import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;

public final class AdapterUpdateCallback implements ListUpdateCallback {

    private final AdapterListUpdateCallback callback;

    public AdapterUpdateCallback(final RecyclerView.Adapter adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(final int position, final int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(final int position, final int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(final int fromPosition, final int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(final int position, final int count, final Object payload) {
        callback.onChanged(position, count, payload);
    }
}
