/*
 * Provides the rentals app's BuildInfo: the version name, build variant and app are fixed
 * constants, the package name is read from the injected Application, and debuggability is asked of
 * RuntimeInfo on each call.
 */
package com.galvedex.android.rentals.info

import android.app.Application

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.info.RuntimeInfo
import javax.inject.Inject

/**
 * Anvil binds this class as the BuildInfo implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class RentalsBuildInfo @Inject constructor(
    application: Application,
    private val runtimeInfo: RuntimeInfo,
) : BuildInfo {
    override val versionName: String = "2026.32.0.124685"
    private val versionCode: Int = 124685
    /**
     * Read once, when the object is constructed.
     */
    override val packageName: String = application.packageName
    override val buildVariant: BuildVariant = BuildVariant.RELEASE
    override val app: App = App.RENTALS
    override fun isClosedTrackBuild(): Boolean {
        return super.isClosedTrackBuild()
    }

    override fun isDebuggable(): Boolean {
        return runtimeInfo.isDebuggable
    }
}
