package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for more data when scrolling reaches the last item. It works only with LinearLayoutManager;
 * other layout managers are ignored.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        if (view.getLayoutManager() instanceof LinearLayoutManager) {
            // Returning while a load runs keeps repeated scroll events from starting a second
            // load.
            if (isEndReached() || isLoading()) {
                return;
            }

            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();

            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            // For example, first visible position 15 plus 5 visible children reaches 20 total
            // items. findFirstVisibleItemPosition returns -1 when nothing is shown, and the second
            // check excludes that case.
            if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                // пролистаем - будем подгружать
                totalItemCount = layoutManager.getItemCount();
                onLoadMore();
            }
        }
    }

    /**
     * Загрузить очередную порцию данных
     */
    public abstract void onLoadMore();

    /**
     * Идет ли сейчас загрузка.
     *
     * @return true - все еще ждем.
     */
    public abstract boolean isLoading();

    /**
     * Достигнут ли конец данных.
     *
     * @return true - данных для загрузки больше нет
     */
    public abstract boolean isEndReached();
}
