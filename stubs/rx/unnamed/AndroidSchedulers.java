// Stands in for RxAndroid 1's AndroidSchedulers as the code calls it.
package unnamed;

public final class AndroidSchedulers {
    private AndroidSchedulers() {}

    public static lye mainThread() {
        return lym.auR();
    }

    /** mainThread */
    public static lye auR() {
        return lym.auR();
    }
}
