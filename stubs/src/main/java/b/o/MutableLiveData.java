// Stand-in for the architecture components' MutableLiveData (shrunk package b.o): a(value) tells
// the observers of the new value.
package b.o;

import androidx.lifecycle.LiveData;

public class MutableLiveData<T> extends LiveData<T> {
    /**
     * Keeps no value and checks no thread.
     */
    public void a(T newValue) {
        for (Observer<T> observer : observers) observer.onChanged(newValue);
    }
}
