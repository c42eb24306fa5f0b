// Stand-in for the architecture components' LiveData: holds a value and tells its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    public T value;
    public final List<Observer<T>> observers = new ArrayList<>();

    public T getValue() {
        return value;
    }

    public void observe(Observer<T> observer) {
        observers.add(observer);
    }

    public interface Observer<T> {
        void onChanged(T value);
    }
}
