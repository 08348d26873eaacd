/*
 * One lease-term option with a title, term text and integer deposit, each null by default.
 */
package com.galvedex.android.bdp.floorPlans.data

data class UnitLeaseTerm constructor(
    val title: String? = null,
    val leaseTerm: String? = null,
    val deposit: Int? = null,
)
