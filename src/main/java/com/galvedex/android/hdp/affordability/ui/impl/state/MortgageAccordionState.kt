package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The monthly cost breakdown: the section titles, in display order, and the state of each section.
 */
data class MortgageAccordionState(
    val titles: List<MortgageAccordionTitle>,
    val principalAndInterestState: PrincipalAndInterestState,
    val mortgageInsuranceState: MortgageInsuranceState,
    val propertyTaxesState: PropertyTaxesState,
    val homeInsuranceState: HomeInsuranceState,
    val hoaFeesState: HoaFeesState,
    val utilitiesState: UtilitiesState,
)
