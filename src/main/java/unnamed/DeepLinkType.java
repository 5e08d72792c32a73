/*
 * Ties each deep-link host string to two actions: open moves the activity to the target screen,
 * and matches reports whether the current screen already shows that target. Constants that need an
 * id read it from the url's "id" query parameter through DeepLinkUtils.consumeId and mapId. For
 * those constants, open does nothing and matches returns false when the parameter is missing.
 * DeepLinkUtils.parseLinkType finds a constant by scanning values() in declaration order and
 * comparing linkType with the Uri host, so the first equal linkType wins. A new host must also be
 * added to DeepLinkUtils' supported-host list.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public enum DeepLinkType {
    /**
     * Opens the album with the link id in AlbumPlaylistFragment, using a PlaylistScreenState of
     * type ALBUM.
     */
    TO_ALBUM("album") {
        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String albumId) {
                    activity.activityHolder.navigate(AlbumPlaylistFragment.class, new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ALBUM, albumId).build(), new IdentityCastFunction());
                }
            });
        }

        // Returns false when there is no current screen or it is a ModalScreen. Otherwise it
        // returns true only when the current state is a PlaylistScreenState whose id equals the
        // link id. The playlist type is not compared, so a playlist screen with the same id also
        // matches.
        @Override
        public boolean matches(final MainActivity activity, String url) {
            return DeepLinkUtils.mapId(url, new lyx<String, Boolean>() {
                @Override
                public Boolean bJ(String albumId) {
                    if (activity.currentScreen == null || (activity.currentScreen instanceof ModalScreen)) {
                        return false;
                    }
                    if (!(activity.currentScreen.getState() instanceof PlaylistScreenState)) {
                        return false;
                    }
                    return ObjectUtils.equals(((PlaylistScreenState) activity.currentScreen.getState()).getId(), albumId);
                }
            });
        }
    },
    /**
     * Navigates like TO_ALBUM but with type PROMO_PLAYLIST.
     */
    TO_PLAYLIST("playlist") {
        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String playlistId) {
                    activity.activityHolder.navigate(AlbumPlaylistFragment.class, new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.PROMO_PLAYLIST, playlistId).build(), new IdentityCastFunction());
                }
            });
        }

        @Override
        public boolean matches(final MainActivity activity, String url) {
            // These are the same checks as in TO_ALBUM, so an album screen with an equal id also
            // counts as a match here.
            return DeepLinkUtils.mapId(url, new lyx<String, Boolean>() {
                @Override
                public Boolean bJ(String albumId) {
                    if (activity.currentScreen == null || (activity.currentScreen instanceof ModalScreen)) {
                        return false;
                    }
                    if (!(activity.currentScreen.getState() instanceof PlaylistScreenState)) {
                        return false;
                    }
                    return ObjectUtils.equals(((PlaylistScreenState) activity.currentScreen.getState()).getId(), albumId);
                }
            });
        }
    },
    /**
     * Opens an ONLINE_PLAYLIST whose builder is flagged as coming from a deep link and as
     * read-only before build().
     */
    TO_USER_PLAYLIST("user_playlist") {
        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String playlistId) {
                    PlaylistScreenState.Builder builder = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST, playlistId);
                    builder.fromDeepLink = true;
                    builder.readOnly = true;
                    activity.activityHolder.navigate(AlbumPlaylistFragment.class, builder.build(), new IdentityCastFunction());
                }
            });
        }

        @Override
        public boolean matches(final MainActivity activity, String url) {
            // Unlike TO_ALBUM, a ModalScreen is not excluded here: any current screen whose state
            // is a PlaylistScreenState with the link id matches.
            return DeepLinkUtils.mapId(url, new lyx<String, Boolean>() {
                @Override
                public Boolean bJ(String albumId) {
                    if (activity.currentScreen == null) {
                        return false;
                    }
                    if (!(activity.currentScreen.getState() instanceof PlaylistScreenState)) {
                        return false;
                    }
                    return ObjectUtils.equals(((PlaylistScreenState) activity.currentScreen.getState()).getId(), albumId);
                }
            });
        }
    },
    /**
     * Switches to FeedFragment with a FeedState built from the link id.
     */
    TO_POST("post") {
        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String albumId) {
                    activity.activityHolder.switchTo(FeedFragment.class, new FeedState(albumId));
                }
            });
        }

        @Override
        public boolean matches(final MainActivity activity, String url) {
            // All three checks must pass: a non-modal screen, a PagedScreen, and a FeedState. The
            // link id is then compared with feedId.
            return DeepLinkUtils.mapId(url, new lyx<String, Boolean>() {
                @Override
                public Boolean bJ(String albumId) {
                    if (activity.currentScreen == null || (activity.currentScreen instanceof ModalScreen)) {
                        return false;
                    }
                    if (!(activity.currentScreen instanceof PagedScreen)) {
                        return false;
                    }
                    if (!(activity.currentScreen.getState() instanceof FeedState)) {
                        return false;
                    }
                    return ObjectUtils.equals(((FeedState) activity.currentScreen.getState()).feedId, albumId);
                }
            });
        }
    },
    /**
     * Ignores the url. open always shows NewAlbumsScreen with a fresh AlbumsState, and matches is
     * true whenever that screen class is current.
     */
    TO_NEW_ALBUMS("newalbums") {
        @Override
        public void open(MainActivity activity, String url) {
            activity.activityHolder.switchTo(NewAlbumsScreen.class, new AlbumsState());
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            return activity.currentScreen != null && activity.currentScreen.getScreenClass() == NewAlbumsScreen.class;
        }
    },
    /**
     * Opens WebViewScreen with a PromoState that carries only the promo id; its first two
     * arguments are null.
     */
    TO_PROMO_PAGE("promopage") {
        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String promoId) {
                    activity.activityHolder.switchTo(WebViewScreen.class, new PromoState(null, null, promoId));
                }
            });
        }

        @Override
        public boolean matches(final MainActivity activity, String url) {
            // Requires WebViewScreen as the current screen class and a PromoState whose promoId
            // equals the link id.
            return DeepLinkUtils.mapId(url, new lyx<String, Boolean>() {
                @Override
                public Boolean bJ(String promoId) {
                    if (activity.currentScreen == null || activity.currentScreen.getScreenClass() != WebViewScreen.class) {
                        return false;
                    }
                    if (!(activity.currentScreen.getState() instanceof PromoState)) {
                        return false;
                    }
                    return ObjectUtils.equals(((PromoState) activity.currentScreen.getState()).promoId, promoId);
                }
            });
        }
    },
    /**
     * Ignores the url, like TO_NEW_ALBUMS, but for BookmarksScreen with a new BookmarksState.
     */
    TO_BOOKMARKS("bookmarks") {
        @Override
        public void open(MainActivity activity, String url) {
            activity.activityHolder.switchTo(BookmarksScreen.class, new BookmarksState());
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            return activity.currentScreen != null && activity.currentScreen.getScreenClass() == BookmarksScreen.class;
        }
    },
    /**
     * open clears the back stack before selecting main tab 3, with true as the second argument.
     * matches is true only when LibraryScreen is current and its PageState has the SAVED_MUSIC tab
     * position selected.
     */
    TO_DOWNLOAD("store") {
        @Override
        public void open(MainActivity activity, String url) {
            activity.activityHolder.clearBackStack();
            activity.selectMainTab(3, true);
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            return activity.currentScreen != null && activity.currentScreen.getScreenClass() == LibraryScreen.class && activity.currentScreen.getState() instanceof PageState && ((PageState) activity.currentScreen.getState()).currentlySelectedPage == LibraryScreen.Tab.SAVED_MUSIC.position;
        }
    },
    /**
     * Behaves exactly like TO_DOWNLOAD. The playlist id that DeepLinkUtils.getStorePlaylistUri
     * puts into the path is never read here.
     */
    TO_DOWNLOAD_PLAYLIST("store_playlist") {
        @Override
        public void open(MainActivity activity, String url) {
            activity.activityHolder.clearBackStack();
            activity.selectMainTab(3, true);
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            return activity.currentScreen != null && activity.currentScreen.getScreenClass() == LibraryScreen.class && activity.currentScreen.getState() instanceof PageState && ((PageState) activity.currentScreen.getState()).currentlySelectedPage == LibraryScreen.Tab.SAVED_MUSIC.position;
        }
    },
    /**
     * Opens SubscriptionScreen with a SourceScreenState for the PurchaseDeeplink offer source.
     * matches checks the screen class alone.
     */
    TO_TARIFFS("tariffs") {
        @Override
        public void open(MainActivity activity, String url) {
            activity.activityHolder.switchTo(SubscriptionScreen.class, new SourceScreenState(OfferFrom.PurchaseDeeplink));
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            return activity.currentScreen != null && activity.currentScreen.getScreenClass() == SubscriptionScreen.class;
        }
    },
    /**
     * Selects the main tab whose index is the link id, passing false where the store links pass
     * true.
     */
    MAIN("main") {
        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String id) {
                    if (id == null) {
                        return;
                    }
                    // A non-numeric id such as "abc" throws NumberFormatException. That only logs
                    // a warning, and selectMainTab is not called.
                    try {
                        activity.selectMainTab(Integer.parseInt(id), false);
                    } catch (NumberFormatException e) {
                        Logger.warn("Invalid main page tab id: " + id);
                    }
                }
            });
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            // Never reports a match.
            return false;
        }
    },
    /**
     * matches uses the same id test as TO_ALBUM. open builds an ONLINE_PLAYLIST state like
     * TO_USER_PLAYLIST and also stores the link id as compilationDeepLinkId.
     */
    TO_COMPILATION("compilation") {
        @Override
        public boolean matches(final MainActivity activity, String url) {
            return DeepLinkUtils.mapId(url, new lyx<String, Boolean>() {
                @Override
                public Boolean bJ(String compilationId) {
                    if (activity.currentScreen == null || (activity.currentScreen instanceof ModalScreen)) {
                        return false;
                    }
                    if (!(activity.currentScreen.getState() instanceof PlaylistScreenState)) {
                        return false;
                    }
                    return ObjectUtils.equals(((PlaylistScreenState) activity.currentScreen.getState()).getId(), compilationId);
                }
            });
        }

        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String str) {
                    PlaylistScreenState.Builder builder = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST, str);
                    builder.fromDeepLink = true;
                    builder.readOnly = true;
                    builder.compilationDeepLinkId = str;
                    activity.activityHolder.navigate(AlbumPlaylistFragment.class, builder.build(), new IdentityCastFunction());
                }
            });
        }
    },
    /**
     * Ignores the url and shows a provider dialog on the activity's support fragment manager.
     * matches is always false.
     */
    MEGAFON_PROVIDER("megafonlisten") {
        @Override
        public void open(MainActivity activity, String url) {
            ProviderDialogFragment.showMegafon(activity.getSupportFragmentManager());
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            return false;
        }
    },
    /**
     * Same pattern as the constant above, with the other provider dialog.
     */
    TELE2_PROVIDER("tele2music") {
        @Override
        public void open(MainActivity activity, String url) {
            ProviderDialogFragment.showTele2(activity.getSupportFragmentManager());
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            return false;
        }
    },
    /**
     * Ignores the url, and matches is always false.
     */
    PLAYER_FULL("player_full") {
        @Override
        public void open(MainActivity activity, String url) {
            // Expand the player sheet only while the player is visible
            if (activity.bottomSheetController.sheetView.getVisibility() == 0) {
                activity.bottomSheetController.sheetBehavior.setState(3);
            }
        }

        @Override
        public boolean matches(MainActivity activity, String url) {
            return false;
        }
    },
    /**
     * Records an OpenArtistEvent with the Deeplink placement, then switches to ArtistFragment with
     * an ArtistState for the link id.
     */
    ARTIST("artist") {
        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String artistId) {
                    PlaylistNavigator navigator = new PlaylistNavigator(activity.activityHolder);
                    ActionPlacement placement = ActionPlacement.Deeplink;
                    if (placement != null) {
                        Analytics.getInstance().trackEvent(new OpenArtistEvent(artistId, placement));
                    }
                    // The switch goes through the navigator field of a new PlaylistNavigator that
                    // wraps activityHolder.
                    navigator.navigator.switchTo(ArtistFragment.class, new ArtistState(artistId));
                }
            });
        }

        @Override
        public boolean matches(final MainActivity activity, String url) {
            // Requires a non-modal current screen whose ArtistState has an artistId equal to the
            // link id.
            return DeepLinkUtils.mapId(url, new lyx<String, Boolean>() {
                @Override
                public Boolean bJ(String id) {
                    if (activity.currentScreen == null || (activity.currentScreen instanceof ModalScreen)) {
                        return false;
                    }
                    if (!(activity.currentScreen.getState() instanceof ArtistState)) {
                        return false;
                    }
                    return ObjectUtils.equals(((ArtistState) activity.currentScreen.getState()).artistId, id);
                }
            });
        }
    },
    /**
     * Switches to PromoScreen with a ProjectViewModel built from the link id, through a
     * PlaylistNavigator as ARTIST does.
     */
    SPECIAL_PROJECT("special") {
        @Override
        public void open(final MainActivity activity, String url) {
            DeepLinkUtils.consumeId(url, new lyq<String>() {
                @Override
                public void bK(String projectId) {
                    new PlaylistNavigator(activity.activityHolder).navigator.switchTo(PromoScreen.class, new ProjectViewModel(projectId));
                }
            });
        }

        @Override
        public boolean matches(final MainActivity activity, String url) {
            return DeepLinkUtils.mapId(url, new lyx<String, Boolean>() {
                @Override
                public Boolean bJ(String id) {
                    // Here a PagedScreen, not a ModalScreen, rules out a match. The link id is
                    // compared with the value held in the view model's idChangeable.
                    if (activity.currentScreen == null || (activity.currentScreen instanceof PagedScreen)) {
                        return false;
                    }
                    if (!(activity.currentScreen.getState() instanceof ProjectViewModel)) {
                        return false;
                    }
                    return ObjectUtils.equals(((ProjectViewModel) activity.currentScreen.getState()).idChangeable.get(), id);
                }
            });
        }
    };

    /**
     * The host string that parseLinkType compares with Uri.getHost(). Comparison is exact and
     * case-sensitive.
     */
    public final String linkType;

    /**
     * Both methods receive the full url string rather than a parsed Uri. Constants that need an id
     * read it from the query themselves.
     */
    public abstract boolean matches(MainActivity mainActivity, String str);

    public abstract void open(MainActivity mainActivity, String str);

    DeepLinkType(String linkType) {
        this.linkType = linkType;
    }
}
