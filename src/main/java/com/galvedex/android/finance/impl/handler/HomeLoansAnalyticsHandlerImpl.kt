package com.galvedex.android.finance.impl.handler

import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.domain.usecase.TrackYourTeamImpressionsUseCase
import com.galvedex.android.finance.impl.tracking.FinanceTriggerSource
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker

/**
 * Logs the impression of a loaded home-loans module: the module impression for the resource,
 * activity and upsell modules, the Your Team impressions for the team module, nothing for the
 * others.
 */
class HomeLoansAnalyticsHandlerImpl(
    private val analyticsTracker: HomeLoansAnalyticsTracker,
    yourTeamAnalyticsTracker: YourTeamAnalyticsTracker,
) {
    private val trackYourTeamImpressionsUseCase = TrackYourTeamImpressionsUseCase(yourTeamAnalyticsTracker)

    fun logModuleLoaded(module: HomeLoansModule, hasLoan: Boolean) {
        val triggerSource = when (module) {
            is HomeLoansModule.Resource -> FinanceTriggerSource.HOME_LOANS_RESOURCE_MODULE
            is HomeLoansModule.Activity -> FinanceTriggerSource.HOME_LOANS_SIGN_IN_MODULE
            is HomeLoansModule.Upsell -> FinanceTriggerSource.HOME_LOANS_UPSELL_MODULE
            is HomeLoansModule.YourTeam -> {
                trackYourTeamImpressionsUseCase(module.yourTeam)
                null
            }
            else -> null
        }

        triggerSource?.let { source ->
            analyticsTracker.trackModuleImpressionEvent(hasLoan = hasLoan, triggerSource = source)
        }
    }
}
