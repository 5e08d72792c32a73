/*
 * UrlItem with a string resource id for its title.
 */
package unnamed;

public final class TitledUrlItem extends UrlItem {

    public final int titleResId;

    public TitledUrlItem(int titleResId, String url) {
        super(url);
        this.titleResId = titleResId;
    }
}
