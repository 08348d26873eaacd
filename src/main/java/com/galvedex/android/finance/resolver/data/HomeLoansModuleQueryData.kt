package com.galvedex.android.finance.resolver.data

/**
 * Represents data needed to build a Home Loans module query.
 */
sealed class HomeLoansModuleQueryData {
    /**
     * Carries the values needed to query the next steps module.
     *
     * @param includeNextStepsModuleCTAButtons Whether the next steps module includes its CTA buttons
     * @param loanId The ID of the loan to query for
     */
    data class NextSteps(
        val includeNextStepsModuleCTAButtons: Boolean,
        val loanId: String
    ) : HomeLoansModuleQueryData()

    /**
     * Carries the flag passed on as buyingPowerExperienceEnabled to the resource module query.
     */
    data class Resource(
        val buyingPowerExperienceEnabled: Boolean
    ) : HomeLoansModuleQueryData()

    /**
     * Modules whose queries take no inputs are single objects, matched by identity when mapped to
     * a query.
     */
    data object Upsell : HomeLoansModuleQueryData()

    data object SignIn : HomeLoansModuleQueryData()

    data object YourTeam : HomeLoansModuleQueryData()

    /**
     * Decides which buying power summary experiences the query declares as supported.
     */
    data class BuyingPower(
        val buyAbilitySimplifiedCoreEnabled: Boolean
    ) : HomeLoansModuleQueryData()
}
