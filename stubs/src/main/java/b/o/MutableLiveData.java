// Stand-in for the architecture components' MutableLiveData (shrunk package b.o): a(value) sets
// the value and tells the observers.
package b.o;

import androidx.lifecycle.LiveData;

public class MutableLiveData<T> extends LiveData<T> {
    public void a(T newValue) {
        value = newValue;
        for (Observer<T> observer : observers) observer.onChanged(newValue);
    }
}
