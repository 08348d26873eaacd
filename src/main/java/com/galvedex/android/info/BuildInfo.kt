/*
 * Describes the running app build through read-only properties that implementations supply.
 */
package com.galvedex.android.info

interface BuildInfo {
    val app: App

    val buildVariant: BuildVariant

    val packageName: String

    val versionCode: Int

    val versionName: String

    val isDebuggable: Boolean
}
