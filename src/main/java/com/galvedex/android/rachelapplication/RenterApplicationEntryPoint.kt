package com.galvedex.android.rachelapplication

import androidx.compose.runtime.Composable
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState

/**
 * Screens a host app can embed. They share one contract: a suspending active-auth check, separate
 * listeners for user actions and for analytics, a back action, a BuyAbility opener and an account
 * settings opener. A new
 * screen should keep the same parameter order.
 */
interface RenterApplicationEntryPoint {

    /**
     * The applicant details come from the invite and may each be null.
     */
    @Composable
    fun ApplicationInviteToApplyUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        applicationActionListener: ApplicationActionListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        listingAlias: String,
        inviteId: String,
        applicantEmail: String?,
        applicantCellPhone: String?,
        applicantFirstName: String?,
        applicantLastName: String?,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    )

    @Composable
    fun ApplicationStatusUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        applicationActionListener: ApplicationActionListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        listingAlias: String,
        applicationId: String,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    )

    @Composable
    fun ApplicationOverviewUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        applicationActionListener: ApplicationActionListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        listingAlias: String,
        applicationId: String,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    )

    /**
     * Unlike the other screens, this one takes no listing. It needs both listener pairs, the
     * all-applications ones and the per-application ones.
     */
    @Composable
    fun ViewAllApplicationsUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        allApplicationsActionListener: AllApplicationsActionListener,
        applicationActionListener: ApplicationActionListener,
        allApplicationsAnalyticsListener: AllApplicationsAnalyticsListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    )

    @Composable
    fun GettingStartedUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        applicationActionListener: ApplicationActionListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        listingAlias: String,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    )

}
