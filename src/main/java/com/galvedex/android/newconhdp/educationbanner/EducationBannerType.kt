/*
 * Closed set of education banner variants, each holding only the flags and texts its own banner
 * needs, so a `when` over them can be exhaustive.
 */
package com.galvedex.android.newconhdp.educationbanner

sealed class EducationBannerType {
    class UnderConstruction(
        val availableDate: String,
        val isVerticalLiving: Boolean
    ) : EducationBannerType()

    class BuildablePlan(
        val isPairedPlan: Boolean,
        val isVerticalLiving: Boolean
    ) : EducationBannerType()

    class AvailableSoon(
        val isGhostPlan: Boolean,
        val arePAEmailLeadsEnabled: Boolean,
    ) : EducationBannerType()

    class NewlyBuilt(
        val isVerticalLiving: Boolean,
    ) : EducationBannerType()

    /**
     * Both texts are non-null here, while the domain model's marketing name may be null.
     */
    class EmptyLot(
        val marketingName: String,
        val lotPremiumText: String,
    ) : EducationBannerType()
}
