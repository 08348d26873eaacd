/*
 * Describes the running app build through read-only properties that implementations supply.
 */
package com.galvedex.android.info

interface BuildInfo {
    val app: App

    val buildVariant: BuildVariant

    val packageName: String

    val versionName: String

    fun isDebuggable(): Boolean

    /**
     * True for builds handed out on a closed (employee) track.
     */
    fun isClosedTrackBuild(): Boolean = false
}
