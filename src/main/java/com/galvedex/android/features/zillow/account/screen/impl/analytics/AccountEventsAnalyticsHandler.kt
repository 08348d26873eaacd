package com.galvedex.android.features.zillow.account.screen.impl.analytics

import com.galvedex.android.account.screen.ui.events.AccountScreenUserEvent
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import javax.inject.Inject

/**
 * Reports the account-screen actions that have a click event: opening the profile and opening
 * the app settings. The other actions are reported by the screens they open.
 */
class AccountEventsAnalyticsHandler @Inject constructor(
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase,
) {
    fun trackEvent(event: AccountScreenUserEvent) {
        when (event) {
            AccountScreenUserEvent.OpenProfile -> zillowAccountAnalyticsUseCase.trackAccountMenuProfileClick()
            AccountScreenUserEvent.OpenUserSettings -> zillowAccountAnalyticsUseCase.trackAccountAppSettingsClick()
            else -> Unit
        }
    }
}
