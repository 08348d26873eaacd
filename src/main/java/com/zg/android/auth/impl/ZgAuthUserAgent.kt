package com.zg.android.auth.impl

import android.app.Application
import android.os.Build

/**
 * The User-Agent the auth requests send: the app's package and version, then the Android release.
 */
internal fun Application.buildZgAuthUserAgent(): String {
    val versionName = runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull()
    return "$packageName/${versionName ?: "unknown"} (Android ${Build.VERSION.RELEASE})"
}
