/*
 * Holds one value and notifies observers grouped under arbitrary key objects. setValue stores the
 * value and calls every observer right away on the caller's thread. postValue does the same later,
 * from a runnable on the main looper. removeAllForType drops one key's whole group at once. The
 * order in which different groups are notified follows the HashMap and is not fixed.
 */
package com.galvedex.android.ui.base.arch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public abstract class ZillowLiveData<T> {

    private T mValue;
    private Map<Object, List<ZillowObserver<T>>> mObserversMap = new HashMap<>();

    public T getValue() {
        return mValue;
    }

    /**
     * A key's list is created on its first observer. The same observer added twice is called twice
     * per change.
     */
    public void observeForever(Object type, ZillowObserver<T> observer) {
        List<ZillowObserver<T>> observers = mObserversMap.get(type);
        if (observers == null) {
            observers = new ArrayList<>();
        }

        observers.add(observer);
        mObserversMap.put(type, observers);
    }

    public void removeAllForType(Object type) {
        if (mObserversMap != null) {
            mObserversMap.remove(type);
        }
    }

    /**
     * The value is stored only when the runnable runs, so getValue called just after postValue can
     * still return the old value.
     */
    protected void postValue(final T value) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mValue = value;
                for (List<ZillowObserver<T>> observers : mObserversMap.values()) {
                    for (ZillowObserver<T> observer : observers) {
                        observer.onChanged(value);
                    }
                }
            }
        });
    }

    protected void setValue(T value) {
        mValue = value;
        for (List<ZillowObserver<T>> observers : mObserversMap.values()) {
            for (ZillowObserver<T> observer : observers) {
                observer.onChanged(value);
            }
        }
    }
}
