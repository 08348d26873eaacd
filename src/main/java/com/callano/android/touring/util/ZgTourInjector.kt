/*
 * Exposes the feature-flag manager and login manager through a contribution to the AppScope
 * component, so the touring utilities can fetch them via Injector.injector.
 */
package com.callano.android.touring.util

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

@ContributesTo(AppScope::class)
interface ZgTourInjector {
    fun featureFlagManager(): FeatureFlagManager
    val loginManagerInterface: LoginManagerInterface
}
