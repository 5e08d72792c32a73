/*
 * Kinds of content block; the string form of each is its constant name lower-cased under English
 * locale rules, so PROMO_BANNER prints as promo_banner.
 */
package unnamed;

import java.util.Locale;

public enum BlockType {
    PROMO_BANNER,
    LATEST_ALBUMS,
    POPULAR_TRACKS,
    RECOMMEND_TRACKS,
    AD,
    POST,
    REPOST,
    SIMILAR_TRACKS,
    COMPILATIONS,
    MAIN_LATEST_SINGLES,
    GENRE_LATEST_SINGLES;

    @Override
    public final String toString() {
        return super.toString().toLowerCase(Locale.ENGLISH);
    }
}
