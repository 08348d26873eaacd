/*
 * Tells a debug build from a release build.
 */
package com.galvedex.android.info

enum class BuildVariant {
    DEBUG,
    RELEASE,
}
