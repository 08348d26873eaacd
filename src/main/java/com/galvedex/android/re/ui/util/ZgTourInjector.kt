/*
 * Exposes the feature flag manager and the login manager from the app-scoped graph, which Anvil
 * merges into that scope's component for the tour helpers.
 */
package com.galvedex.android.re.ui.util

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

@ContributesTo(AppScope::class)
interface ZgTourInjector {
    fun featureFlagManager(): FeatureFlagManager
    val loginManagerInterface: LoginManagerInterface
}
