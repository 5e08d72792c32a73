/*
 * Shows a paged list of playlists inside a loading view. The init block wires a recycler view to
 * an adapter and builds a PlaylistLoadingMoreList whose loader fetches each page from the cache
 * store by offset. Every fetched page is appended to the playlists kept in the view model. The
 * first item load drives whether the view shows loading, an empty message, content or an error.
 */
package unnamed

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import com.uma.plus.views.LoadingContentView

class PlaylistsScreen(
    host: ScreenHost.ScreenFactory,
    pageState: Bundle?
) : StatefulScreen<PlaylistsData>(host, pageState) {
    private val contentView: LoadingContentView
    private val recyclerView: RecyclerView
    private val playlistsAdapter: ProfilePlaylistsAdapter

    init {
        contentView = ViewUtils2.inflate(R.layout.list, container) as LoadingContentView
        recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view) as RecyclerView
        playlistsAdapter = ProfilePlaylistsAdapter(
            this,
            recyclerView.layoutManager as LinearLayoutManager,
            activity
        )
        recyclerView.adapter = playlistsAdapter
        // The list is seeded with the playlists already stored in the view model and their count.
        val playlistLoadingMoreList =
            PlaylistLoadingMoreList(object : MoreItemsLoader<Playlist, Int, PlaylistPageReference> {

                override fun b(page: LoadResult<Int>): Observable<PlaylistPageReference> {
                    // The page result carries the offset to request, with getValueOrDefault
                    // supplying a fallback when it holds no value.
                    val offset = ValueHolderUnwrapper.getValueOrDefault(page)
                    return Rx.wrap(activity.logic.dataComponent.cacheStore
                        .fetchPlaylists(viewModel.id, offset)
                        .map({ playlists: List<Playlist> ->
                            val list: MutableList<Playlist> = ArrayList()
                            // A new list of the stored playlists followed by the fetched page
                            // replaces the view model's list, so it grows by one page per load.
                            list.addAll(viewModel.playlistsChangeble.get())
                            list.addAll(playlists)
                            viewModel.playlistsChangeble.set(list)
                            // The next page is requested 10 past this one, e.g. offsets 0, 10, 20
                            // for successive loads.
                            PlaylistPageReference(playlists, offset + 10)
                        }))
                }
            },
                viewModel.playlistsChangeble.get(),
                viewModel.playlistsChangeble.get().size
            )
        playlistsAdapter.setItems(playlistLoadingMoreList)
        // Loading item 0 starts the first fetch; a null first item means there are no playlists
        // and shows the empty message instead of the list.
        subscribe(
            playlistLoadingMoreList.loadItem(0)
                .doOnSubscribe({ contentView.showLoading() }),
            Consumer({ playlist: Playlist? ->
                if (playlist == null) contentView.showMessage(R.string.no_playlists) else contentView.showContent()
            }),
            Consumer({ throwable: Throwable? -> contentView.showError(throwable) })
        )
    }

    protected override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        val title = viewModel.title
        // Without a title in the view model, the generic playlists string is used.
        toolbar.title = title ?: getString(R.string.playlists)
    }
}
