// Stand-in for the architecture components' LiveData: tells its observers of each new value.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    public final List<Observer<T>> observers = new ArrayList<>();

    /**
     * Takes no lifecycle owner and delivers no current value when an observer registers.
     */
    public void observe(Observer<T> observer) {
        observers.add(observer);
    }

    public interface Observer<T> {
        void onChanged(T value);
    }
}
