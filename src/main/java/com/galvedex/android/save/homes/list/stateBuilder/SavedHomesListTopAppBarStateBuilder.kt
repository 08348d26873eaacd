/*
 * Builds the saved-homes top app bar state from the current login state and a boolean feature
 * flag. A logged-in user gets the map action, and anyone else gets no action.
 */
package com.galvedex.android.save.homes.list.stateBuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.save.homes.top.app.bar.state.SavedHomesTopAppBarState
import com.galvedex.android.save.homes.top.app.bar.state.TopBarAction
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

class SavedHomesListTopAppBarStateBuilder @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val loginManager: LoginManagerInterface,
) {
    suspend fun build(): SavedHomesTopAppBarState {
        // The flag and the login state are read again on every build call.
        return SavedHomesTopAppBarState(
            if (loginManager.isUserLoggedIn) {
                // When the user is logged out, the first argument is null, so the state carries no
                // top bar action.
                TopBarAction.MAP
            } else null,
            featureFlagManager.getFeatureFlag(
                AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY
            )
        )
    }
}
