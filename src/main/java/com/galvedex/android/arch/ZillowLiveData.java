/*
 * Holds a single current value and pushes each new value to observers grouped by a caller-supplied
 * target key. Subclasses publish with setValue, which stores and notifies on the calling thread,
 * or postValue, which defers both the store and the notifications to the main thread, so getValue
 * right after postValue can still return the old value. Registering an observer never replays the
 * current value, so observers hear only later changes.
 */
package com.galvedex.android.arch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Deprecated
public abstract class ZillowLiveData<T> {
    private T mValue;
    /**
     * One target may own several observers, and the same observer added twice to a target is
     * notified twice; removeAllForType drops a target's whole list at once.
     */
    private Map<Object, List<ZillowObserver<T>>> mObserversMap = new HashMap<>();

    public T getValue() {
        return mValue;
    }

    public void observeForever(Object target, ZillowObserver<T> observer) {
        List<ZillowObserver<T>> observerList = mObserversMap.get(target);
        if (observerList == null) {
            observerList = new ArrayList<>();
        }
        observerList.add(observer);
        mObserversMap.put(target, observerList);
    }

    public void removeAllForType(Object target) {
        if(mObserversMap != null) {
            mObserversMap.remove(target);
        }
    }

    protected void postValue(final T data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mValue = data;
                for (List<ZillowObserver<T>> zillowObserverList : mObserversMap.values()) {
                    for (ZillowObserver<T> zillowObserver : zillowObserverList) {
                        zillowObserver.onChanged(data);
                    }
                }
            }
        });
    }

    protected void setValue(T data) {
        mValue = data;
        for (List<ZillowObserver<T>> zillowObserverList : mObserversMap.values()) {
            for (ZillowObserver<T> zillowObserver : zillowObserverList) {
                zillowObserver.onChanged(data);
            }
        }
    }
}
