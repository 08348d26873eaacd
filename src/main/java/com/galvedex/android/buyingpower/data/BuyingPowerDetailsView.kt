/*
 * Bundles the details screen's sections into one immutable value; each section is nullable and may
 * be absent, but the disclaimer is always required.
 */
package com.galvedex.android.buyingpower.data

/**
 * Silences the detekt long-parameter-list rule for the twelve constructor parameters.
 */
@Suppress("LongParameterList")
data class BuyingPowerDetailsView(
    val navigationTitle: String?,
    val inputs: BuyingPowerInputs?,
    val header: BuyingPowerValueLabel?,
    val hero: BuyingPowerDetailsHero?,
    val metadata: BuyingPowerMetadata?,
    val budget: BuyingPowerBudget?,
    val loanTerms: BuyingPowerLoanTerms?,
    val aboutYou: BuyingPowerAboutYou?,
    val saveUpsell: BuyingPowerSaveUpsell?,
    val saveButtonFooter: BuyingPowerSaveButtonFooter?,
    val editButtonCTA: BuyingPowerCtaButton?,
    val disclaimer: String
)
