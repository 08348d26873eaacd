package com.galvedex.android.ui.base.initialization

/**
 * Treatments of the buy-ability enrollment experiment in rental applications: OFF, or variant A
 * (GROUP1) or B (GROUP2).
 */
enum class RentalApplicationBuyAbilityTreatment {
    OFF,
    GROUP1,
    GROUP2
}
