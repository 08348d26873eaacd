/*
 * Turns top app bar events into side effects. A tap on the profile avatar is logged to account
 * analytics and then navigates to the Zillow account screen.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import androidx.lifecycle.ViewModel

import com.galvedex.android.feature.savehomes.ui.event.SavedHomesTopAppBarEvent
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import tangle.viewmodel.VMInject

/**
 * ViewModel handling top app bar events on the saved homes screen.
 */
class SavedHomesViewModel @VMInject constructor(
    private val navigationManager: NavigationManager,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase,
) : ViewModel() {

    /**
     * Handles UI events emitted from the top app bar.
     */
    fun onUiEvent(event: SavedHomesTopAppBarEvent) {
        // Only AccountSettingsClicked is acted on. Every other event, including LeftActionClicked,
        // reaches the else branch and is ignored.
        when (event) {
            SavedHomesTopAppBarEvent.AccountSettingsClicked -> {
                // The click is tracked first, tagged with the saved_homes_list source, before the
                // navigation command is issued.
                zillowAccountAnalyticsUseCase.trackClickProfileIconClick(
                    "saved_homes_list",
                )
                // The command comes from AccountScreenNavigation, so this view model does not
                // build the account destination itself.
                navigationManager.navigate(
                    accountScreenNavigation.getZillowAccountActivityNavigationCommand(),
                )
            }
            else -> Unit
        }
    }
}
