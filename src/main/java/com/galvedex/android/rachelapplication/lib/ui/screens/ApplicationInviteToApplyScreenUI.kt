/*
 * Starts the application flow from an invite link: it packs the listing alias, invite id, UTM
 * values and referrer into NavigationFlow.InviteToApply and hands that, with the host's callbacks
 * and listeners, to SetupNavHost.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener

/**
 * Invite-to-apply entry for an invite link: unlike RenterApplicationEntryPoint.ApplicationInviteToApplyUI
 * it carries the UTM details and the referrer of the link into the flow, and it has no
 * buying-power screen to open.
 */
@Composable
fun ApplicationInviteToApplyScreenUI(
    activeAuthCheckCallback: suspend () -> Boolean,
    applicationActionListener: ApplicationActionListener,
    applicationAnalyticsListener: ApplicationAnalyticsListener,
    onBack: () -> Unit,
    listingAlias: String,
    inviteId: String,
    referrerUrl: String?,
    utmCampaign: String?,
    utmMedium: String?,
    utmSource: String?,
    onAccountSettings: () -> Unit,
) {
    // Remembered, so each composition of this entry point keeps one controller and its back stack.
    val navController = rememberNavController()
    // The referrer goes into the flow's referrerUri field, and named arguments keep the three UTM
    // values from being swapped.
    val navigationFlow =
        NavigationFlow.InviteToApply(
            listingAlias = listingAlias,
            inviteId = inviteId,
            utmCampaign = utmCampaign,
            utmSource = utmSource,
            utmMedium = utmMedium,
            referrerUri = referrerUrl,
        )

    // The all-applications listeners stay at their null defaults, and the empty BuyAbility lambda
    // ignores any request to open it.
    SetupNavHost(
        navController = navController,
        navigationFlow = navigationFlow,
        onBackAction = onBack,
        activeAuthCheckCallback = activeAuthCheckCallback,
        applicationActionListener = applicationActionListener,
        applicationAnalyticsListener = applicationAnalyticsListener,
        onOpenBuyAbility = {},
        onOpenAccountSettings = onAccountSettings,
    )
}
