/*
 * Holds the inbox screen's state for whether account page discoverability is enabled and handles
 * the account settings click. The flag is read once, in a coroutine started from init, so the
 * Compose state starts false and changes only when that read completes. onAccountSettingsClicked
 * logs an analytics click and then asks the navigation manager to open the account screen.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class RentalMessagesViewModel @VMInject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val navigationManager: NavigationManager,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase,
) : ViewModel() {
    /**
     * Compose readers recompose when the flag read sets this; it stays false until then.
     */
    val isAccountPageDiscoverabilityEnabled: MutableState<Boolean> =
        mutableStateOf(false)

    init {
        checkAccountPageDiscoverabilityEnabled()
    }

    private fun checkAccountPageDiscoverabilityEnabled() {
        // Runs in viewModelScope, so the read is cancelled if the ViewModel is cleared, and the
        // value then stays false.
        viewModelScope.launch {
            isAccountPageDiscoverabilityEnabled.value = featureFlagManager.getFeatureFlag(
                AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY,
            )
        }
    }

    fun onAccountSettingsClicked() {
        // The analytics event is sent before navigation is requested.
        zillowAccountAnalyticsUseCase.trackClickProfileIconClick("rachel_inbox")
        navigationManager.navigate(
            accountScreenNavigation.getZillowAccountActivityNavigationCommand(),
        )
    }
}
