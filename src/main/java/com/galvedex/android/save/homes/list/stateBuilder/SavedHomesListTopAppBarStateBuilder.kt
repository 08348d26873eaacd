package com.galvedex.android.save.homes.list.stateBuilder

import com.galvedex.android.plan.PlanTabFeatureFlagProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.save.homes.list.top.app.bar.R
import com.galvedex.android.save.homes.top.app.bar.state.SavedHomesTopAppBarState
import com.galvedex.android.save.homes.top.app.bar.state.TopBarAction
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

class SavedHomesListTopAppBarStateBuilder @Inject constructor(
    private val planTabFeatureFlagProvider: PlanTabFeatureFlagProvider,
    private val loginManager: LoginManagerInterface,
    private val stringProvider: StringProvider
) {
    fun build(): SavedHomesTopAppBarState {
        // The feature flag only picks the title text, favorites or saved homes. The flag and the
        // login state are read again on every build call.
        val titleResId = if (planTabFeatureFlagProvider.isSavedHomesFavoritesEnabled()) {
            R.string.favorites
        } else {
            R.string.saved_homes
        }
        val title = stringProvider.getString(titleResId)

        return SavedHomesTopAppBarState(
            if (loginManager.isUserLoggedIn) {
                TopBarAction.MAP
            } else null,
            title
        )
    }
}
