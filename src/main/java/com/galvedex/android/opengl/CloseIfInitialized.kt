package com.galvedex.android.opengl

/**
 * Closes the value of this lazy only when it was created, so a GL resource that was never used is
 * not built just to be closed.
 */
fun <T : AutoCloseable> Lazy<T>.closeIfInitialized() {
    if (isInitialized()) value.close()
}
