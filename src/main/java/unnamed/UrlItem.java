/*
 * Screen argument that holds a single url string; TitledUrlItem extends it with a title.
 */
package unnamed;

public class UrlItem extends ScreenArgs {

    public final String url;

    public UrlItem(String url) {
        this.url = url;
    }
}
