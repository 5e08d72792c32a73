/*
 * Screen arguments holding one page index; MainPagerFragment passes 0 and 2.
 */
package unnamed;

public final class PageIndexData extends ScreenArgs {

    public final int pageIndex;

    public PageIndexData(int pageIndex) {
        super();
        this.pageIndex = pageIndex;
    }
}
