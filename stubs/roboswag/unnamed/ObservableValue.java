// Stand-in for the roboswag library's Changeable: a value that emits itself on each change.
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import rx.subjects.BehaviorSubject;

/**
 * Screen states keep these values, so the value is serialized with them; its stream is made anew
 * after reading.
 */
public class ObservableValue<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T current;
    private transient BehaviorSubject<T> subject;

    public ObservableValue(final T initialValue) {
        current = initialValue;
        subject = BehaviorSubject.create(initialValue);
    }

    public T get() {
        return current;
    }

    /** Stores the value and emits it when it differs from the current one. */
    public void set(final T newValue) {
        if (ObjectUtils.equals(current, newValue)) {
            return;
        }
        current = newValue;
        subject.onNext(newValue);
    }

    /** Emits the current value, then each new one. */
    public lyb<T> observe() {
        return Observable.wrap(subject.asObservable());
    }

    private void readObject(final ObjectInputStream input) throws IOException, ClassNotFoundException {
        input.defaultReadObject();
        subject = BehaviorSubject.create(current);
    }
}
