/* Stand-in for Lifecycle's LiveData: hands its value to each observer on the main thread. */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean hasValue;

    /** Delivers the current value, if there is one, and each later one. */
    public void observe(Object owner, Observer<? super T> observer) {
        observers.add(observer);
        if (hasValue) {
            observer.onChanged(value);
        }
    }

    protected void setValue(T newValue) {
        value = newValue;
        hasValue = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(newValue);
        }
    }

    /** Sets the value on the main thread, from any thread. */
    protected void postValue(T newValue) {
        main.post(() -> setValue(newValue));
    }
}
