/*
 * Holds a local enrollment request: an optional guid, the collected buying-power inputs and the
 * enrollment mode, all defaulting to null.
 */
package com.galvedex.android.buyingpower.data.local.boltron

import com.galvedex.android.buyingpower.data.BuyingPowerInputs

data class BuyAbilityEnrollmentFormInput(
    val guid: String? = null,

    val buyingPowerInputs: BuyingPowerInputs? = null,

    private val supportedVersion: BuyAbilityEnrollmentVersion? = null,

    val enrollmentMode: BuyAbilityEnrollmentMode? = null
)
