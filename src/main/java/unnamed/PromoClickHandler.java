/*
 * Handles a tap on a promo banner item: it logs a tap event, then opens the screen that matches
 * the item's promo type. In promoMode the event is a main-screen tap; otherwise it is a genre tap
 * tagged with the holder's screenTag. Both events carry the item's position and title. Album,
 * promo playlist and online playlist types open AlbumPlaylistFragment with different
 * PlaylistScreenState settings, web pages open WebViewScreen, and special projects go through
 * PlaylistNavigator.
 */
package unnamed;

final class PromoClickHandler implements Action {
	private final PromoViewHolder screenTagHolder;
	private final PromoFull item;
	private final int position;

	@Override
	public final void run() {
		PromoViewHolder holder = screenTagHolder;
		PromoFull content = item;
		int index = position;
		// A null title is sent as an empty string, and the position is sent as text, so 3 becomes
		// "3".
		Analytics.getInstance().trackEvent(holder.promoMode ?
				new MainTapEvent(MainTapEvent.MainTapSource.promo_banner, String.valueOf(index), content.getTitle() != null ? content.getTitle() : "") :
				new GenreTapEvent(holder.screenTag, GenreTapEvent.GenreTapSource.promo_banner, String.valueOf(index),
						content.getTitle() != null ? content.getTitle() : "")
		);
		// A promo type without a case here only logs the tap.
		switch (content.getPromoType()) {
			case ALBUM:
                // Albums also log an OpenAlbumEvent and are opened by album id.
                Analytics.getInstance().trackEvent(new OpenAlbumEvent(content.getAlbumId(), AlbumSource.Promo));
                ActivityHolder navigator = holder.activityHolder;
                PlaylistScreenState.Builder albumBuilder = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ALBUM, content.getAlbumId());
                albumBuilder.title = content.getTitle();
                albumBuilder.description = content.getHtmlText();
                navigator.open(AlbumPlaylistFragment.class, albumBuilder.build());
                break;
			case PLAYLIST:
                navigator = holder.activityHolder;
                // Promo playlists are opened by item id, and the state carries the item's
                // subtitle, image, HTML text and track list.
                PlaylistScreenState.Builder promoBuilder = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.PROMO_PLAYLIST, content.getId());
                promoBuilder.title = content.getTitle();
                promoBuilder.subtitle = content.getFromTitle();
                promoBuilder.imageObject = content.getImageObject();
                promoBuilder.description = content.getHtmlText();
                promoBuilder.trackList = content.getTrackList();
                navigator.open(AlbumPlaylistFragment.class, promoBuilder.build());
                break;
			case WEB_PAGE:
                // Nothing opens without a URL; parseColorOr is given the theme color for the
                // background as its fallback.
                if (content.getPromoUrl() != null) {
                    holder.activityHolder.open(WebViewScreen.class, new PromoState(content.getPromoUrl(),
                            UiHelper.parseColorOr(content.getBackgroundColor(), ThemeUtils.getThemeColor(holder.itemView.getContext())), null));
                }
                break;
			case PLAYLIST_REAL:
                // Needs a playlist id; the opened playlist is marked read-only and as coming from
                // a deep link.
                if (content.getPlaylistId() != null) {
                    navigator = holder.activityHolder;
                    PlaylistScreenState.Builder playlistBuilder = new PlaylistScreenState.Builder(PlaylistScreenState.PlaylistType.ONLINE_PLAYLIST, content.getPlaylistId());
                    playlistBuilder.fromDeepLink = true;
                    playlistBuilder.title = content.getTitle();
                    playlistBuilder.imageObject = content.getImageObject();
                    playlistBuilder.readOnly = true;
                    navigator.open(AlbumPlaylistFragment.class, playlistBuilder.build());
                }
                break;
			case SPECIAL_PROJECT:
                new PlaylistNavigator(holder.activityHolder).openStation(content);
                break;
		}
	}

	PromoClickHandler(PromoViewHolder screenTagHolder, PromoFull item, int position) {
		this.screenTagHolder = screenTagHolder;
		this.item = item;
		this.position = position;
	}
}
