// Stands in for RxJava 1's Observable under its shrunk name; every operator of Observable returns this type.
package unnamed;

public class lyb<T> extends Observable<T> {
    lyb(rx.Observable<T> source) {
        super(source);
    }

}
