/*
 * Closes the lazily held GL resource only if it was already created, so closing never forces
 * creation.
 */
package com.galvedex.android.opengl

fun Lazy<GlResource>.closeIfInitialized() {
    if (isInitialized()) {
        value.close()
    }
}
