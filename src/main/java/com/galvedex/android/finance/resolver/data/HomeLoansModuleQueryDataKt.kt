/*
 * Maps each HomeLoansModuleQueryData case to its Apollo query object, copying the case's fields
 * into that query's constructor arguments. Because the class is sealed and the when is used as an
 * expression, every case must be matched here, so a new case will not compile until it is mapped.
 * The supportsL1 argument only reaches the next steps query and is ignored for the other cases.
 */
@file:JvmName("HomeLoansModuleQueryDataKt")

package com.galvedex.android.finance.resolver.data

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.webservices.queries.zggraph.HomeLoansBuyingPowerModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansNextStepsModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansResourceModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansSignInModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansUpsellModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansYourTeamModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSummaryExperience

/**
 * Produces a valid [Query] for the query data type.
 *
 * @param supportsL1 Passed on to the next steps query
 */
internal fun HomeLoansModuleQueryData.asQueryData(supportsL1: Boolean): Query<*> {
    // The when is the return value, so each branch must produce a Query<*>.
    return when (this) {
        is HomeLoansModuleQueryData.NextSteps -> HomeLoansNextStepsModuleQuery(
            includeNextStepsModuleCTAButtons = includeNextStepsModuleCTAButtons,
            loanId = loanId,
            supportsL1 = supportsL1
        )
        is HomeLoansModuleQueryData.Resource -> HomeLoansResourceModuleQuery(buyingPowerExperienceEnabled = buyingPowerExperienceEnabled)
        // The object cases are matched by equality rather than with is, and their queries take no
        // arguments.
        HomeLoansModuleQueryData.SignIn -> HomeLoansSignInModuleQuery()
        HomeLoansModuleQueryData.Upsell -> HomeLoansUpsellModuleQuery()
        HomeLoansModuleQueryData.YourTeam -> HomeLoansYourTeamModuleQuery()
        is HomeLoansModuleQueryData.BuyingPower -> HomeLoansBuyingPowerModuleQuery(
            supportedExperiences = if (buyAbilitySimplifiedCoreEnabled) {
                // When the flag is true, two summary experiences are requested: the budgeted and
                // max price view and the 2.0 layout.
                Optional.present(
                    listOf(
                        BuyingPowerSummaryExperience.SHOWS_BUDGETED_AND_MAX_PRICE,
                        BuyingPowerSummaryExperience.SHOWS_BUYABILITY_2_0_LAYOUT,
                    )
                )
            } else {
                // When the flag is false, only the budgeted and max price experience is sent. Both
                // branches wrap the list in Optional.present, so the argument is always included
                // in the query.
                Optional.present(
                    listOf(BuyingPowerSummaryExperience.SHOWS_BUDGETED_AND_MAX_PRICE)
                )
            }
        )
    }
}
