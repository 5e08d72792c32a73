/*
 * Shows an artist's page, built from a composite of feed sections fetched by artist id. The
 * constructor builds one block per section kind and starts load, and the refresh button runs load
 * again. load shows the spinner and subscribes, sending the result to showSections and a failure
 * to the loading view's error state. showSections first resets every block to empty or hidden,
 * then fills and reveals each section that arrived, and only then shows the content. The title
 * comes from artistName, which starts from the state's artist and is replaced when an ARTIST
 * section arrives.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.views.LoadingContentView;

import java.util.Collections;

/**
 * The artist page: the artist's composite (artist/composite) shown through the artist blocks that
 * bind their sections (last release, popular tracks, singles, the artist's albums, other albums,
 * compilations, similar artists, groups). Blocks whose section does not come stay hidden.
 */
public class ArtistFragment extends StatefulScreen<ArtistState> {

    private final LoadingContentView loadingView;
    private final ArtistPopularTracksBlock popularTracksBlock;
    private final ArtistSinglesBlock singlesBlock;
    private final ArtistAlbumsBlock albumsBlock;
    /**
     * Same type as albumsBlock; the two differ only by the boolean passed at construction, true
     * here and false for this one.
     */
    private final ArtistAlbumsBlock otherAlbumsBlock;
    private final ArtistFeaturedAlbumBlock lastReleaseBlock;
    private final ArtistCompilationsBlock compilationsBlock;
    private final ArtistSimilarBlock similarBlock;
    private final ArtistProfileBlock groupsBlock;
    /** The artist's name, from the state or from the composite's artist section. */
    private String artistName;

    public ArtistFragment(final ScreenHost.ScreenFactory screenFactory, final Bundle args) {
        super(screenFactory, args);
        final View content = ViewUtils2.inflate(R.layout.fragment_artist, getContainer());
        loadingView = content.findViewById(R.id.loading_content_view);
        popularTracksBlock = new ArtistPopularTracksBlock(content, this, activity);
        singlesBlock = new ArtistSinglesBlock(content, this, activity);
        albumsBlock = new ArtistAlbumsBlock(content, this, activity, true);
        otherAlbumsBlock = new ArtistAlbumsBlock(content, this, activity, false);
        lastReleaseBlock = new ArtistFeaturedAlbumBlock(content, activity);
        compilationsBlock = new ArtistCompilationsBlock(content, this, activity);
        similarBlock = new ArtistSimilarBlock(content, this, activity);
        groupsBlock = new ArtistProfileBlock(content, this, activity);
        // Null when the state was built from an id alone, so getTitle returns null until an ARTIST
        // section sets the name.
        artistName = getState().artist != null ? getState().artist.name : null;
        loadingView.setOnRefreshClickListener(this::load);
        // Runs last because showSections touches every block, so all of them must already exist.
        load();
    }

    @Override
    protected final CharSequence getTitle() {
        return artistName;
    }

    private void load() {
        loadingView.showLoading();
        final VkMusicApiClient apiClient = getComponent().dataComponent.cacheStore;
        final String artistId = getState().artistId;
        // There is no retry here; after an error the only way to reload is the refresh button,
        // which calls load again.
        subscribe(apiClient.<ItemList<FeedSection>>request(new FetchDefaultPage(apiClient, artistId)),
            this::showSections, loadingView::showError);
    }

    private void showSections(final ItemList<FeedSection> composite) {
        final String artistId = getState().artistId;
        // Each block is reset before the sections are read, so a refresh whose composite lacks a
        // section clears what an earlier load showed. Track and album blocks reset by binding
        // empty lists, and the other four are hidden.
        popularTracksBlock.bindTracks(Collections.<Track>emptyList(), artistId, activity, activity.activityHolder);
        singlesBlock.bindTracks(Collections.<Track>emptyList(), artistId, activity, activity.activityHolder);
        albumsBlock.showAlbums(Collections.<Album>emptyList(), artistId, activity.activityHolder);
        otherAlbumsBlock.showAlbums(Collections.<Album>emptyList(), artistId, activity.activityHolder);
        showBlock(lastReleaseBlock.header, lastReleaseBlock.coverBlock, false);
        showBlock(compilationsBlock.header, compilationsBlock.list, false);
        showBlock(similarBlock.header, similarBlock.list, false);
        showBlock(groupsBlock.header, groupsBlock.list, false);
        // Sections are handled in the order the composite gives them. If a kind appears twice, the
        // later section overwrites the earlier one, and kinds not listed fall to the default and
        // are ignored.
        for (final FeedSection section : composite.getItems()) {
            switch (section.getFeedType()) {
                case ARTIST:
                    artistName = section.artist.name;
                    // Invalidates the options menu after artistName changes.
                    activity.invalidateOptionsMenu();
                    break;
                case POPULAR_TRACKS:
                    popularTracksBlock.bindTracks(section.getTracks(), artistId, activity, activity.activityHolder);
                    setBlockTitle(popularTracksBlock, section);
                    break;
                case SINGLES:
                    singlesBlock.bindTracks(section.getTracks(), artistId, activity, activity.activityHolder);
                    setBlockTitle(singlesBlock, section);
                    break;
                case ALBUMS:
                    albumsBlock.showAlbums(section.getAlbums(), artistId, activity.activityHolder);
                    setBlockTitle(albumsBlock, section);
                    break;
                case OTHER_ALBUMS:
                    otherAlbumsBlock.showAlbums(section.getAlbums(), artistId, activity.activityHolder);
                    setBlockTitle(otherAlbumsBlock, section);
                    break;
                case LAST_RELEASE:
                    lastReleaseBlock.coverPresenter.bind(section.lastRelease, this, activity.activityHolder,
                            AlbumCoverPresenter.AlbumSource.FROM_LATEST_ARTIST_RELEASE);
                    // The last-release block is shown whenever its section arrives, with no
                    // emptiness check, unlike the list blocks below.
                    showBlock(lastReleaseBlock.header, lastReleaseBlock.coverBlock, true);
                    setBlockTitle(lastReleaseBlock, section);
                    break;
                case COMPILATIONS:
                    compilationsBlock.adapter.setItems(section.compilations);
                    compilationsBlock.header.setLinkClick(new CompilationsClickListener(activity.activityHolder, artistId, section.compilations));
                    // The adapter and link are set even for an empty list, but with no
                    // compilations the header and list stay hidden.
                    showBlock(compilationsBlock.header, compilationsBlock.list, !section.compilations.isEmpty());
                    setBlockTitle(compilationsBlock, section);
                    break;
                case SIMILAR_ARTISTS:
                    similarBlock.adapter.setItems(section.similarArtists);
                    similarBlock.header.setLinkClick(new SimilarArtistsClickListener(similarBlock, activity.activityHolder, artistId, section.similarArtists));
                    showBlock(similarBlock.header, similarBlock.list, !section.similarArtists.isEmpty());
                    setBlockTitle(similarBlock, section);
                    break;
                case GROUPS:
                    // Cleared first so that a second load does not append the groups again to
                    // those already shown.
                    groupsBlock.items.clear();
                    for (final User group : section.groups) {
                        // Each row records whether the group's id equals the signed-in user's id
                        // and whether that user's type is SocialAccount.Network2.OK.
                        groupsBlock.items.add(new ProfileItem(group, ObjectUtils.equals(group.id, activity.userInfo.userId),
                                activity.userInfo.userType == SocialAccount.Network2.OK));
                    }
                    // The shared items list was changed directly, so the adapter must be told the
                    // data changed.
                    groupsBlock.adapter.notifyDataSetChanged();
                    groupsBlock.header.setLinkClick(new ArtistMoreClickListener(groupsBlock, activity.activityHolder, groupsBlock.items));
                    showBlock(groupsBlock.header, groupsBlock.list, !groupsBlock.items.isEmpty());
                    setBlockTitle(groupsBlock, section);
                    break;
                default:
                    break;
            }
        }
        // The content is revealed only after every section is bound, so a partly bound page is
        // never shown.
        loadingView.showContent();
    }

    /**
     * The header and its content always switch together; GONE also frees their layout space.
     */
    private static void showBlock(final View header, final View content, final boolean shown) {
        header.setVisibility(shown ? View.VISIBLE : View.GONE);
        content.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * A section without a title leaves the block's current title unchanged.
     */
    private static void setBlockTitle(final BlockView block, final FeedSection section) {
        if (section.title != null) {
            block.setTitle(section.title);
        }
    }
}
