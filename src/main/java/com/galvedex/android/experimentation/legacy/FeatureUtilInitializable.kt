/*
 * Runs once, when the object is built: it hands FeatureUtil whether the app is the rentals app,
 * whether it is the real estate app, and the debugging flag. The class is contributed to the app
 * scope as a binding in the EagerlyInitialized set.
 */
package com.galvedex.android.experimentation.legacy

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.initialization.EagerlyInitialized
import javax.inject.Inject

/**
 * [FeatureUtilInitializable] is intended to be an eagerly-initializable instance which handles some startup
 * initialization
 */
@ContributesMultibinding(AppScope::class)
class FeatureUtilInitializable @Inject constructor(
    abTestManager: ABTestManager,
    buildInfo: BuildInfo,
    isDebugging: Boolean
) : EagerlyInitialized {

    /**
     * Both flags compare the same app value, so at most one is true, and an app that is neither
     * passes false for both.
     */
    init {
        // Initialize the app experimentation-feature utility
        FeatureUtil.initialize(
            buildInfo.app == App.RENTALS,
            buildInfo.app == App.REAL_ESTATE,
            isDebugging
        )
    }
}
