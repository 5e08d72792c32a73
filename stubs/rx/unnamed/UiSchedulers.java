// Stands in for RxAndroid 1's AndroidSchedulers under the name UiSchedulers.
package unnamed;

public final class UiSchedulers {
    private UiSchedulers() {}

    public static lye mainThread() {
        return lym.auR();
    }
}
