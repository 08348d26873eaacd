package com.galvedex.zdocs.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A live data that hands an observer only the values set after it began observing: a value set
 * earlier is not replayed to it (on a configuration change, for example).
 */
open class VolatileLiveData<T> : MutableLiveData<T>() {
    /** Counts the values dispatched; registered first, so it counts a value before any observer sees it. */
    private var version = 0
    private var counting = false
    private val counter = Observer<T> { version++ }
    private val wrappers = mutableMapOf<Observer<in T>, Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    /** Observes the non-null values only. */
    fun observe(owner: LifecycleOwner, observer: (T & Any) -> Unit) {
        observe(owner, Observer<T> { value -> value?.let(observer) })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(wrapper)
        super.removeObserver(wrapper)
    }

    private fun wrap(observer: Observer<in T>): Observer<in T> {
        if (!counting) {
            counting = true
            super.observeForever(counter)
        }
        val startVersion = version
        return Observer<T> { value -> if (version > startVersion) observer.onChanged(value) }
            .also { wrappers[observer] = it }
    }
}
