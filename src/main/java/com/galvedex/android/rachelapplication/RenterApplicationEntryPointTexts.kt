/*
 * The embeddable renter application screens with caller-given text slots (title, subtitle and
 * further texts), a canApply check, onBack and onClose callbacks and a financial data listener.
 */
package com.galvedex.android.rachelapplication

import androidx.compose.runtime.Composable
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState

/**
 * Screens a host app can embed. They share one contract: a suspending canApply check, separate
 * listeners for user actions and for analytics, and distinct onBack and onClose callbacks. A new
 * screen should keep the same parameter order.
 */
interface RenterApplicationEntryPoint {

    /**
     * This is the only screen with six text slots. All texts come from the caller and are not
     * resolved here.
     */
    @Composable
    fun ApplicationInviteToApplyUI(
        canApply: suspend () -> Boolean,
        actionListener: ApplicationActionListener,
        analyticsListener: ApplicationAnalyticsListener,
        onBack: () -> Unit,
        title: String,
        subtitle: String,
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        footerText: String,
        onFinancialDataChanged: (BuyAbilityFinancialDataState) -> Unit,
        onClose: () -> Unit
    )

    @Composable
    fun ApplicationStatusUI(
        canApply: suspend () -> Boolean,
        actionListener: ApplicationActionListener,
        analyticsListener: ApplicationAnalyticsListener,
        onBack: () -> Unit,
        title: String,
        subtitle: String,
        onFinancialDataChanged: (BuyAbilityFinancialDataState) -> Unit,
        onClose: () -> Unit
    )

    @Composable
    fun ApplicationOverviewUI(
        canApply: suspend () -> Boolean,
        actionListener: ApplicationActionListener,
        analyticsListener: ApplicationAnalyticsListener,
        onBack: () -> Unit,
        title: String,
        subtitle: String,
        onFinancialDataChanged: (BuyAbilityFinancialDataState) -> Unit,
        onClose: () -> Unit
    )

    /**
     * Unlike the other screens, this one takes no text. It needs both listener pairs, the
     * all-applications ones and the per-application ones.
     */
    @Composable
    fun ViewAllApplicationsUI(
        canApply: suspend () -> Boolean,
        allActionListener: AllApplicationsActionListener,
        actionListener: ApplicationActionListener,
        allAnalyticsListener: AllApplicationsAnalyticsListener,
        analyticsListener: ApplicationAnalyticsListener,
        onBack: () -> Unit,
        onFinancialDataChanged: (BuyAbilityFinancialDataState) -> Unit,
        onClose: () -> Unit
    )

    @Composable
    fun GettingStartedUI(
        canApply: suspend () -> Boolean,
        actionListener: ApplicationActionListener,
        analyticsListener: ApplicationAnalyticsListener,
        onBack: () -> Unit,
        title: String,
        onFinancialDataChanged: (BuyAbilityFinancialDataState) -> Unit,
        onClose: () -> Unit
    )

}
