/*
 * Loads user or group search results either from a cache keyed by UUID or from the network, and
 * returns the plain list of User models. execute casts to ProfileSearchParams and calls
 * loadProfiles. On the network path, the search type picks the request, and CountedItemsExtractor
 * reduces the response to its items. The items are mapped to rows and passed to saveTracks under
 * cacheUuid, and the models come back through toSingleDefault. The cache path maps stored rows
 * back to models.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

public final class ProfileSearchSource extends ResultUseCase {
    public static final Companion companion = new Companion();
    private final MusicCacheRepository searchRepository;
    private final VkMusicApiClient vkApi;
    /**
     * Mappers run both ways: cached rows become User models, and fetched users become rows to
     * save.
     */
    private final ListMapper dbToModelMapping = new ListMapper((Mapper) new UserFromDbMapper());
    private final ListMapper modelToDbMapping = new ListMapper((Mapper) new UserToDbMapper());

    public static final class Companion {
        private Companion() {
        }
    }

    public ProfileSearchSource(MusicCacheRepository musicCacheRepository, VkMusicApiClient vkMusicApiClient) {
        this.searchRepository = musicCacheRepository;
        this.vkApi = vkMusicApiClient;
    }

    @Override
    public final lyf execute(Object params) {
        return loadProfiles((ProfileSearchParams) params);
    }

    public final lyf<List<User>> loadProfiles(final ProfileSearchParams profileSearchParams) {
        lyf error;
        if (profileSearchParams.fromCache) {
            error = this.searchRepository.getCachedArtists(profileSearchParams.cacheUuid).G(new lyx() {
                @Override
                public final Object bJ(Object o) {
                    // The cache path returns the bare list with no offset wrapper, unlike the
                    // artist and playlist sources.
                    List list = (List) o;
                    return dbToModelMapping.mapAll(list);
                }
            }).I(new lyx() {
                // The retry keeps searchType, the query and cacheUuid, and its offset 0 passes the
                // ProfileSearchParams check.
                @Override
                public final Object bJ(Object o) {
                    // When the cached result cannot be read, load the first page from the network instead
                    return ProfileSearchSource.this.loadProfiles(new ProfileSearchParams(profileSearchParams.searchType, profileSearchParams.searchQuery, false, 0, profileSearchParams.cacheUuid));
                }
            });
            lel.h(error, "searchRepository.getProf\u2026e = false, offset = 0)) }");
            return error;
        }
        lyb<CountedItems<User>> request;
        // A null searchType throws NullPointerException at this switch; the default branch is
        // reached only by a constant that neither case names, and the two current constants are
        // both named.
        switch (profileSearchParams.searchType) {
            case USERS:
                request = this.vkApi.searchUsers(profileSearchParams.searchQuery, profileSearchParams.offset);
                break;
            case GROUPS:
                request = this.vkApi.searchGroups(profileSearchParams.searchQuery, profileSearchParams.offset);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // CountedItemsExtractor reduces the CountedItems response to its item list before that
        // list is mapped and saved.
        error = request.toSingle().G(CountedItemsExtractor.INSTANCE).D(new lyx() {
            @Override
            public final Object bJ(Object o) {
                List list = (List) o;
                UUID cacheUuid = profileSearchParams.cacheUuid;
                List dbList = modelToDbMapping.mapAll(list);
                lel.h(dbList, "listMapping.map(profiles)");
                ArtistItemSync profileSearchCache = new ArtistItemSync(cacheUuid, dbList);
                // The second argument is true only for offset 0; the caller gets the fetched
                // models, not the rows.
                return searchRepository.saveTracks(profileSearchCache, profileSearchParams.offset == 0).toSingleDefault(list);
            }
        });
        lel.h(error, "baseNetworkRequest.toSin\u2026t(profiles)\n            }");
        return error;
    }
}
