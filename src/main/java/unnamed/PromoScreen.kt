/*
 * Renders a promo page made of a header, album, playlist and artist sections, an HTML description
 * and an action button, each bound to an observable value in the view model. The init block
 * subscribes every section to its value, so any later set on the view model rebinds that part of
 * the UI. load() fetches the promo and writes every field into the view model, which then fans out
 * through those subscriptions. Most handlers read the current promo for colors and titles and skip
 * binding while it is null. When data was loaded before, the stored values decide between content
 * and the empty message without fetching again.
 */
package unnamed

import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.view.OnApplyWindowInsetsListener
import android.support.v4.view.ViewCompat
import android.text.Spannable
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.View
import com.uma.plus.views.LoadingContentView
import unnamed.ObservableFilters.NOT_NULL as NON_NULL

class PromoScreen(
    host: ScreenHost.ScreenFactory,
    activityState: Bundle?
) : StatefulScreen<ProjectViewModel>(host, activityState) {

    private val contentView: LoadingContentView
    private val promoSection: ProjectHeaderHolder
    private val albumsSection: NewReleasesSectionHolder
    private val playlistsSection: CompilationsSectionHolder
    private val actionSection: ProjectActionHolder
    private val descriptionSection: DescriptionHolder
    private val artistsSection: ArtistsSectionHolder

    /**
     * Set when no promo existed at construction and the header was collapsed; load() clears it and
     * expands the header once the promo arrives.
     */
    private var promoPending: Boolean = false

    init {
        val view = ViewUtils2.inflate<View>(R.layout.promo, container)
        contentView = view.findViewById<View>(R.id.content_view) as LoadingContentView
        // The refresh action in the error state reruns the whole fetch.
        contentView.setOnRefreshClickListener({ load() })
        contentView.isNestedScrollingEnabled = false
        // Posting defers the measurement until after layout, when the height is known; the bottom
        // padding is half the content view's height, e.g. 1200 px gives 600.
        view.post {
            contentView.setContainerPaddingBottom(contentView.height / 2)
        }
        promoSection = ProjectHeaderHolder(view, activityState, activity)
        albumsSection = NewReleasesSectionHolder(view, this, activity)
        playlistsSection = CompilationsSectionHolder(view, this, activity)
        actionSection = ProjectActionHolder(view, this, activity)
        descriptionSection = DescriptionHolder(view, activity.activityHolder)
        artistsSection = ArtistsSectionHolder(view, this, activity)

        // The header is rebound whenever a non-null promo is emitted.
        subscribe(
            viewModel.promoChangeable.valueSubject
                    .filter(NON_NULL),
            Consumer({ project: PromoFull ->
                promoSection.bindProject(project)
            })
        )
        // A null or empty album list hides both header and list; a non-empty list while the promo
        // is still null leaves the section unchanged, since colors and titles come from the promo.
        subscribe(
            viewModel.albumsChangeable
                    .valueSubject,
            Consumer({ albums: List<Album>? ->
                val promo: PromoFull? = viewModel.promoChangeable.get()
                val nav = activity.activityHolder
                if (albums == null || albums.isEmpty()) {
                    run {
                        albumsSection.header.visibility = View.GONE
                        albumsSection.list.visibility = View.GONE
                    }
                } else if (promo != null) {
                    albumsSection.adapter.setTextsColor(promo.getOverlayTextColorInt())
                    // Album taps are tracked as coming from this promo's title with the Albums tap
                    // type.
                    albumsSection.adapter.setTrackerLaunchFrom(SpecialEvent(promo.title, SpecialTap.Albums))
                    albumsSection.header.visibility = View.VISIBLE
                    albumsSection.header.setColors(
                        promo.getOverlayTextColorInt(),
                        promo.linkColorInt
                    )
                    // The header link opens the full album list, given the promo, this section,
                    // the navigation holder and the current albums.
                    val onNewReleasesOpenAction = NewReleasesOpenAction(
                        promo,
                        albumsSection,
                        nav,
                        albums
                    )
                    albumsSection.header.setLinkClick(onNewReleasesOpenAction)
                    albumsSection.header.setHeader(promo.albumsTitle)
                    albumsSection.list.visibility = View.VISIBLE
                    albumsSection.adapter.setItems(albums)
                }
            })
        )
        // Same rules as the albums section: a null or empty list hides the section, and binding
        // waits for a non-null promo.
        subscribe(
            viewModel.playlistsChangeable
                    .valueSubject,
            Consumer({ playlists: List<Playlist>? ->
                val promo: PromoFull? = viewModel.promoChangeable.get()
                val nav = activity.activityHolder
                if (playlists == null || playlists.isEmpty()) {
                    run {
                        playlistsSection.header.visibility = View.GONE
                        playlistsSection.list.visibility = View.GONE
                    }
                } else if (promo != null) {
                    playlistsSection.adapter.setTextsColor(promo.getOverlayTextColorInt())
                    // Playlist taps are tracked under this promo's title with the Compiliations
                    // tap type.
                    playlistsSection.adapter.setTrackerLaunchFrom(
                        SpecialEvent(
                            promo.title,
                            SpecialTap.Compiliations
                        )
                    )
                    playlistsSection.header.visibility = View.VISIBLE
                    playlistsSection.header.setColors(
                        promo.getOverlayTextColorInt(),
                        promo.linkColorInt
                    )
                    // The header link opens the full playlist list with the current playlists.
                    val onCompilationsOpenAction = CompilationsOpenAction(
                        promo,
                        playlistsSection,
                        nav,
                        playlists
                    )
                    playlistsSection.header.setLinkClick(onCompilationsOpenAction)
                    playlistsSection.header.setHeader(promo.playlistsTitle)
                    playlistsSection.list.visibility = View.VISIBLE
                    playlistsSection.adapter.setItems(playlists)
                }
            })
        )
        // The description is bound only when a promo exists; its separator takes the promo's
        // overlay text color.
        subscribe(
            viewModel.textChangeable.valueSubject
                    .filter(NON_NULL),
            Consumer({ text: String? ->
                val promo: PromoFull? = viewModel.promoChangeable.get()
                if (promo != null) {
                    descriptionSection.separatorView
                        .setBackgroundColor(promo.getOverlayTextColorInt())
                    if (!TextUtils.isEmpty(text)) {
                        val spanned = FormatUtils.fromHtml(text!!)
                        // Cast to Spannable so spans can be removed and added in place on the
                        // parsed HTML.
                        val text1 = spanned as Spannable
                        val urls =
                            text1.getSpans(0, text1.length, URLSpan::class.java)
                        // Replace plain URL spans with clickable spans drawn in the promo's link color
                        for (span in urls) {
                            val color = promo.linkColorInt
                            val start = text1.getSpanStart(span)
                            val end = text1.getSpanEnd(span)
                            // The original URLSpan is removed first so only the replacement spans
                            // cover that range.
                            text1.removeSpan(span)
                            text1.setSpan(
                                OpenUrlSpan(span.url),
                                start,
                                end,
                                0
                            )
                            text1.setSpan(
                                UnderlineLinkSpan(
                                    color
                                ),
                                start,
                                end,
                                0
                            )
                        }
                        // Trailing newlines that the HTML conversion leaves at the end are trimmed
                        // before display.
                        descriptionSection.descriptionView.setText(
                            FormatUtils.trimTrailingNewlines(
                                text1
                            )
                        )
                        descriptionSection.descriptionView.setTextColor(promo.getOverlayTextColorInt())
                    }
                    // Visibility is set even for empty text, so an empty description hides the
                    // view.
                    descriptionSection.descriptionView.visibility =
                        if (TextUtils.isEmpty(text)) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            })
        )
        // combineLatest emits only after both the action button and the subscribed flag have
        // emitted once, then again on every change of either, pairing their latest values.
        subscribe(
            Observable.combineLatest(
                viewModel.actionButtonChangeable
                        .valueSubject,
                viewModel.subscribedChangeable.valueSubject,
                { actionButton: ActionButton?, isSubscribed: Boolean? ->
                    Pair(actionButton, isSubscribed)
                }
            ),
            Consumer({ pair: Pair<ActionButton?, Boolean?> ->
                val button = actionSection.actionButton
                // Writing the new subscribed state back to the view model feeds this same
                // combineLatest, so the button is rebound with the matching text.
                val consumer: Consumer<Boolean?> =
                    Consumer<Boolean?> { newValue: Boolean? ->
                        viewModel.subscribedChangeable.set(newValue)
                    }
                val actionButton = pair.first
                val isSubscribed = pair.second
                val promo: PromoFull? = viewModel.promoChangeable.get()
                // A null action button hides the button whether or not the promo is loaded.
                if (actionButton == null) {
                    button.visibility = View.GONE
                    return@Consumer
                }
                if (promo != null) {
                    button.visibility = View.VISIBLE
                    button.setTextColor(actionButton.colorInt)
                    button.background.setColorFilter(
                        actionButton.bgColorInt,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    // A null subscribed flag counts as not subscribed.
                    val subscribed = isSubscribed == true
                    // Action type 1 is a subscribe toggle, type 2 opens the promo's URI, and any
                    // other value hides the button.
                    when (promo.actionType) {
                        1 -> {
                            val userInfo = actionSection.activity.userInfo
                            // The subscribe button is shown only to VK users and only when the
                            // promo has a VK profile; otherwise it is hidden.
                            if (userInfo.userType != SocialAccount.Network2.VK || promo.vkProfile == null) {
                                button.visibility = View.GONE
                            } else {
                                // Subscribed users see the alternate text, e.g. subscribed true
                                // shows textAlternate.
                                button.text = if (subscribed) {
                                    actionButton.textAlternate
                                } else {
                                    actionButton.text
                                }
                                button.setOnClickListener(
                                    SubscribeClickListener(
                                        actionSection, promo,
                                        consumer, subscribed
                                    )
                                )
                            }
                            return@Consumer
                        }
                        2 -> {
                            button.text = actionButton.text
                            button.setOnClickListener(
                                OpenUriClickListener(
                                    actionSection, promo
                                )
                            )
                            return@Consumer
                        }
                        else -> {
                            button.visibility = View.GONE
                            return@Consumer
                        }
                    }
                }
            })
        )
        // Same rules as the albums section, but without tap tracking.
        subscribe(
            viewModel.artistsChangeable.valueSubject,
            Consumer({ items: List<Artist>? ->
                val promo: PromoFull? = viewModel.promoChangeable.get()
                val nav = activity.activityHolder
                if (items == null || items.isEmpty()) {
                    run {
                        artistsSection.header.visibility = View.GONE
                        artistsSection.list.visibility = View.GONE
                    }
                } else if (promo != null) {
                    artistsSection.adapter.setTextsColor(promo.getOverlayTextColorInt())
                    artistsSection.header.visibility = View.VISIBLE
                    artistsSection.header.setColors(
                        promo.getOverlayTextColorInt(),
                        promo.linkColorInt
                    )
                    val onArtistsOpenAction = ArtistsOpenAction(
                        promo, artistsSection,
                        nav, items
                    )
                    artistsSection.header.setLinkClick(onArtistsOpenAction)
                    artistsSection.header.setHeader(promo.artistsTitle)
                    artistsSection.list.visibility = View.VISIBLE
                    artistsSection.adapter.setItems(items)
                }
            })
        )
        // The overlay text color is applied to the content view's own messages.
        subscribe(
            viewModel.textColorChangeable.valueSubject
                    .filter(NON_NULL),
            Consumer({ color: Int? ->
                contentView.setTextColor(color!!)
            })
        )
        // Without earlier data the promo is fetched; otherwise the stored values decide the state,
        // showing content if any section, the action button or non-blank text is present, and the
        // empty message if none is.
        if (!viewModel.dataWasUpdated.get()) {
            load()
        } else {
            // The bottom padding view is only revealed on this restored path.
            val paddingBottom: View = findViewById<View>(R.id.padding_bottom)
            paddingBottom.visibility = View.VISIBLE
            val albums = viewModel.albumsChangeable.get()
            val hasAlbums = albums != null && !albums.isEmpty()
            val playlists = viewModel.playlistsChangeable.get()
            val hasPlaylists = playlists != null && !playlists.isEmpty()
            val artists = viewModel.artistsChangeable.get()
            val hasArtists = artists != null && !artists.isEmpty()
            val text = viewModel.textChangeable.get()
            val hasText = text != null && !text.isBlank()
            val hasAction = viewModel.actionButtonChangeable.get() != null
            if (hasAlbums || hasPlaylists || hasText || hasAction || hasArtists) contentView.showContent() else showEmpty()
        }
        // A stored promo binds the header at once; otherwise the app bar is collapsed without
        // animation until load() delivers one.
        val project = viewModel.promoChangeable.get()
        if (project != null) {
            promoSection.bindProject(project)
        } else {
            promoPending = true
            promoSection.appBarLayout.setExpanded(false, false)
        }
        // Window insets on the coordinator are routed through the shared WindowInsetsDispatcher.
        ViewCompat.setOnApplyWindowInsetsListener(
            view.findViewById<View>(R.id.coordinator)!!,
            WindowInsetsDispatcher.INSTANCE
        )
    }

    protected override fun usesCustomContainer(): Boolean {
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The app bar offset is saved under OFFSET; the same state bundle is given to
        // ProjectHeaderHolder in the constructor.
        outState.putInt("OFFSET", promoSection.offsetListener.offset)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity's bindings are cleared after the base teardown.
        promoSection.activity.bindings.clear()
    }

    /**
     * Shows loading, fetches the promo by the stored id and copies its fields into the view model,
     * which triggers the section subscriptions.
     */
    private fun load() {
        contentView.showLoading()
        subscribe(
            activity.logic.dataComponent.cacheStore.fetchPromo(viewModel.idChangeable.get()),
            Consumer({ promoContent: PromoFull ->
                viewModel.promoChangeable.set(promoContent)
                // The promo is set before the section values, so handlers that read
                // promoChangeable.get() see the new promo when their own values change.
                viewModel.albumsChangeable.set(promoContent.albums)
                viewModel.albumsTitleChangeable.set(promoContent.albumsTitle)
                viewModel.playlistsChangeable.set(promoContent.playlists)
                viewModel.playlistsTitleChangeable.set(promoContent.playlistsTitle)
                viewModel.artistsChangeable.set(promoContent.artists)
                viewModel.artistsTitleChangeable.set(promoContent.artistsTitle)
                viewModel.actionButtonChangeable.set(promoContent.actionButton)
                viewModel.okProfileChangeable.set(promoContent.okProfile)
                viewModel.vkProfileChangeable.set(promoContent.vkProfile)
                viewModel.subTitleChangeable.set(promoContent.subTitle)
                viewModel.targetUriChangeable.set(promoContent.targetUri)
                // Setting the subscribed flag after the action button gives combineLatest both
                // values to pair.
                viewModel.subscribedChangeable.set(promoContent.subscribed)
                viewModel.actionTypeChangeable.set(promoContent.actionType)
                viewModel.linkColorChangeable.set(promoContent.linkColor)
                viewModel.textChangeable.set(promoContent.getHtmlText())
                viewModel.textColorChangeable.set(promoContent.getOverlayTextColorInt())
                // The empty check is made on the fetched promo itself; dataWasUpdated then tells a
                // recreated screen to restore instead of fetching.
                if (promoContent.isEmpty()) showEmpty() else contentView.showContent()
                viewModel.dataWasUpdated.set(true)
                // Expands the header with animation only when it was collapsed for lack of a promo
                // at construction.
                if (promoPending) {
                    promoPending = false
                    promoSection.appBarLayout.setExpanded(true, true)
                }
            }),
            Consumer { throwable: Throwable ->
                if (!UiHelper.isNetworkAvailable(activity))
                    contentView.showError(throwable)
                else showEmpty()
            })
    }

    private fun showEmpty() {
        contentView.showMessage(R.string.no_data)
    }
}
