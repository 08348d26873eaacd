/*
 * Closes the lazily held GL resource only if it was already created, so closing never forces
 * creation.
 */
package com.galvedex.android.opengl

/**
 * A holder of GL objects; close() frees them through onClose once, later calls do nothing.
 */
abstract class GlResource : AutoCloseable {
    private var closed = false

    protected abstract fun onClose()

    override fun close() {
        if (!closed) {
            closed = true
            onClose()
        }
    }
}

fun Lazy<GlResource>.closeIfInitialized() {
    if (isInitialized()) {
        value.close()
    }
}
