/*
 * Delivers each value at most once per setValue call. setValue marks every registered wrapper
 * pending, and a wrapper forwards a change only while it is pending and then clears the flag, so
 * replays of the last value when an owner becomes active again are dropped.
 */
package com.galvedex.android.ui.base.arch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArraySet

class SingleLiveEvent<T> : MediatorLiveData<T>() {

    private val observers = CopyOnWriteArraySet<ObserverWrapper<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)

        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        val wrapper = observer as? ObserverWrapper<T> ?: ObserverWrapper(observer)
        if (observers.remove(wrapper)) {
            super.removeObserver(wrapper)
        } else {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                val curWrapper = iterator.next()
                if (curWrapper.observer == observer) {
                    iterator.remove()
                    super.removeObserver(curWrapper)
                    break
                }
            }
        }
    }

    override fun setValue(value: T?) {
        // Wrappers are flagged before dispatch, so an observer added after this call is not
        // pending and never sees the value already stored.
        for (wrapper in observers) {
            wrapper.newValue()
        }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {

        private var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }

}
