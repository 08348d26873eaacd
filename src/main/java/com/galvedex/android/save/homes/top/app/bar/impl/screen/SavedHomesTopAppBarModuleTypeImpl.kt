/*
 * Supplies the app-scoped saved homes top app bar. It draws SavedHomesTopAppBar from the given
 * state and routes every event from the bar to one private handler, where only the account
 * settings event has an effect.
 */
package com.galvedex.android.save.homes.top.app.bar.impl.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.save.homes.top.app.bar.event.SavedHomesTopAppBarEvent
import com.galvedex.android.save.homes.top.app.bar.screen.SavedHomesTopAppBarModuleType
import com.galvedex.android.save.homes.top.app.bar.state.SavedHomesTopAppBarState
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import javax.inject.Inject

/**
 * Draws SavedHomesTopAppBar and handles its events: a tap on the profile avatar is logged to
 * account analytics and then navigates to the account screen.
 */
@ContributesBinding(AppScope::class)
class SavedHomesTopAppBarModuleTypeImpl @Inject constructor(
    private val navigationManager: NavigationManager,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase,
) : SavedHomesTopAppBarModuleType {

    @Composable
    override fun GetSavedHomesTopAppBarScreen(state: SavedHomesTopAppBarState, modifier: Modifier) {
        // The bar gets no callback per action; every event it raises comes back through onEvent.
        SavedHomesTopAppBar(
            modifier = modifier,
            state = state,
            onEvent = ::onEvent
        )
    }

    private fun onEvent(event: SavedHomesTopAppBarEvent) {
        // LeftActionClicked and TopBarActionClicked fall to the else branch and do nothing here,
        // so this class does not handle the list and map switch offered in the bar.
        when (event) {
            SavedHomesTopAppBarEvent.AccountSettingsClicked -> {
                // Tracking runs before navigation, so the click is already logged if navigate
                // throws.
                zillowAccountAnalyticsUseCase.trackClickProfileIconClick("saved_homes_list")
                navigationManager.navigate(accountScreenNavigation.getZillowAccountActivityNavigationCommand())
            }
            else -> Unit
        }
    }
}
