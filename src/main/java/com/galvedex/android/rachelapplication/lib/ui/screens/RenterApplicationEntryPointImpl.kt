/*
 * Exposes the renter application screens to the rest of the app as five composable entry points,
 * each opening the same navigation host at a different starting screen. Every entry point follows
 * one path. It remembers its own navigation controller, builds a NavigationFlow value naming the
 * start and its arguments, and hands both to SetupNavHost together with the caller's callbacks and
 * listeners. No state is shared between entry points, because each call site gets its own
 * controller. Only the all-applications entry point supplies the all-applications listeners; the
 * other four forward just the per-application ones.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.RenterApplicationEntryPoint
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState

/**
 * Anvil contributes this object as the binding for RenterApplicationEntryPoint in AppScope, so
 * callers receive it through injection; as a data object it has a single instance and a readable
 * toString.
 */
@ContributesBinding(AppScope::class)
data object RenterApplicationEntryPointImpl : RenterApplicationEntryPoint {
    /**
     * This is the only entry point that forwards allApplicationsActionListener and
     * allApplicationsAnalyticsListener; the other four accept neither.
     */
    @Composable
    override fun ViewAllApplicationsUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        allApplicationsActionListener: AllApplicationsActionListener,
        applicationActionListener: ApplicationActionListener,
        allApplicationsAnalyticsListener: AllApplicationsAnalyticsListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    ) {
        // rememberNavController keeps the same controller, and with it the back stack, across
        // recompositions of this composable; without remember, each recomposition would start from
        // a fresh controller.
        val navController = rememberNavController()
        // ViewAllApplications carries no arguments, unlike every other flow built in this object,
        // which carries at least a listingAlias.
        val navigationFlow = NavigationFlow.ViewAllApplications

        // Apart from the two all-applications listeners, navigationFlow is the only argument that
        // differs between the five SetupNavHost calls in this object.
        SetupNavHost(
            navController = navController,
            navigationFlow = navigationFlow,
            onBackAction = onBackAction,
            activeAuthCheckCallback = activeAuthCheckCallback,
            allApplicationsActionListener = allApplicationsActionListener,
            applicationActionListener = applicationActionListener,
            allApplicationsAnalyticsListener = allApplicationsAnalyticsListener,
            applicationAnalyticsListener = applicationAnalyticsListener,
            onOpenBuyAbility = onOpenBuyAbility,
            onOpenAccountSettings = onOpenAccountSettings,
        )
    }

    /**
     * listingAlias and applicationId go into the flow exactly as given; nothing here checks them
     * for empty or blank values.
     */
    @Composable
    override fun ApplicationOverviewUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        applicationActionListener: ApplicationActionListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        listingAlias: String,
        applicationId: String,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    ) {
        val navController = rememberNavController()
        // The arguments are positional, listingAlias first and applicationId second. Both are
        // Strings, so swapping them would still compile, and ApplicationStatus below relies on the
        // same order.
        val navigationFlow = NavigationFlow.ApplicationOverview(listingAlias, applicationId)

        SetupNavHost(
            navController = navController,
            navigationFlow = navigationFlow,
            onBackAction = onBackAction,
            activeAuthCheckCallback = activeAuthCheckCallback,
            applicationActionListener = applicationActionListener,
            applicationAnalyticsListener = applicationAnalyticsListener,
            onOpenBuyAbility = onOpenBuyAbility,
            onOpenAccountSettings = onOpenAccountSettings,
        )
    }

    /**
     * Takes the same parameters as the overview entry point; only the NavigationFlow variant it
     * builds differs.
     */
    @Composable
    override fun ApplicationStatusUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        applicationActionListener: ApplicationActionListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        listingAlias: String,
        applicationId: String,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    ) {
        val navController = rememberNavController()
        val navigationFlow = NavigationFlow.ApplicationStatus(listingAlias, applicationId)

        SetupNavHost(
            navController = navController,
            navigationFlow = navigationFlow,
            onBackAction = onBackAction,
            activeAuthCheckCallback = activeAuthCheckCallback,
            applicationActionListener = applicationActionListener,
            applicationAnalyticsListener = applicationAnalyticsListener,
            onOpenBuyAbility = onOpenBuyAbility,
            onOpenAccountSettings = onOpenAccountSettings,
        )
    }

    @Composable
    override fun GettingStartedUI(
        activeAuthCheckCallback: suspend () -> Boolean,
        applicationActionListener: ApplicationActionListener,
        applicationAnalyticsListener: ApplicationAnalyticsListener,
        onBackAction: () -> Unit,
        listingAlias: String,
        onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
        onOpenAccountSettings: () -> Unit,
    ) {
        val navController = rememberNavController()
        // GetStarted is built from listingAlias alone, because this entry point takes no
        // applicationId.
        val navigationFlow = NavigationFlow.GetStarted(listingAlias)

        SetupNavHost(
            navController = navController,
            navigationFlow = navigationFlow,
            onBackAction = onBackAction,
            activeAuthCheckCallback = activeAuthCheckCallback,
            applicationActionListener = applicationActionListener,
            applicationAnalyticsListener = applicationAnalyticsListener,
            onOpenBuyAbility = onOpenBuyAbility,
            onOpenAccountSettings = onOpenAccountSettings,
        )
    }

    /**
     * The four applicant fields are nullable and are forwarded unchanged, nulls included; no
     * defaults are substituted here.
     */
    @Composable
    override fun ApplicationInviteToApplyUI(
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
    ) {
        val navController = rememberNavController()
        // Named arguments map applicantEmail and applicantCellPhone onto the flow's email and
        // cellPhone. Because these parameters share the type String?, matching by name rather than
        // position keeps them from being silently swapped.
        val navigationFlow =
            NavigationFlow.InviteToApply(
                listingAlias = listingAlias,
                inviteId = inviteId,
                email = applicantEmail,
                cellPhone = applicantCellPhone,
                applicantFirstName = applicantFirstName,
                applicantLastName = applicantLastName,
            )

        // The invite data reaches the host only inside navigationFlow; the remaining arguments
        // match the overview, status and getting-started calls.
        SetupNavHost(
            navController = navController,
            navigationFlow = navigationFlow,
            onBackAction = onBackAction,
            activeAuthCheckCallback = activeAuthCheckCallback,
            applicationActionListener = applicationActionListener,
            applicationAnalyticsListener = applicationAnalyticsListener,
            onOpenBuyAbility = onOpenBuyAbility,
            onOpenAccountSettings = onOpenAccountSettings,
        )
    }
}
