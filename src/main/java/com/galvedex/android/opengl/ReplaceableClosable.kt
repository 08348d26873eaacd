/*
 * Holds one AutoCloseable and works as a delegated var property; assigning a different value
 * stores it and closes the previous one, while assigning the same value again does nothing.
 */
package com.galvedex.android.opengl

import android.annotation.SuppressLint
import kotlin.reflect.KProperty

class ReplaceableClosable<T : AutoCloseable> {
    private var value: T? = null

    @SuppressLint("KtCheckedException")
    @Synchronized
    fun setValue(value: T?) {
        // Without this check, assigning the current value again would close the value just kept.
        if (this.value == value) return

        val previous = this.value
        this.value = value

        previous?.close()
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        setValue(value)
    }
}
