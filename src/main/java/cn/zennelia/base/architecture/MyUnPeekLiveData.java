/*
 * Counts setValue calls in version and wraps each observer so that it forwards a value only when
 * version has grown past what that wrapper last saw. wrappers ties each caller's observer to its
 * wrapper so removeObserver can find what LiveData actually holds.
 */
package cn.zennelia.base.architecture;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData that does not replay: an observer added later gets only the values set after
 * it was added, not the last one held.
 */
public class MyUnPeekLiveData<T> extends MutableLiveData<T> {
    private int version = 0;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        Observer<T> wrapper = new Observer<T>() {
            private int seen = version;

            @Override
            public void onChanged(T value) {
                // With version 3 at observe, the value replayed on start is skipped because 3 is
                // not above 3; the next setValue makes version 4, is delivered once, and seen
                // rises to 4.
                if (version > seen) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Passing the caller's observer removes its wrapper; passing a wrapper itself drops it
        // from the map's values instead.
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }
}
