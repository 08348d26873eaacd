/*
 * Holds a deposit range and an application fee, each nullable and with no default.
 */
package com.galvedex.android.bdp.floorPlans.domain

data class UnitLeaseDeposit(val depositFeeMin: Double?, val depositFeeMax: Double?, val applicationFee: Double?)
