package com.galvedex.android.owner.dashboard.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * fragment OwnerDashboardPropertyModuleFragment on Property { bathrooms bedrooms homeStatus homeType
 * livingAreaUnitsShort livingAreaValue lotAreaUnits lotAreaValue mediumImageLink price streetAddress
 * zestimate zpid }
 */
data class OwnerDashboardPropertyModuleFragment(
    val bathrooms: Double?,
    val bedrooms: Double?,
    val homeStatus: HomeStatus?,
    val homeType: HomeType?,
    val livingAreaUnitsShort: String?,
    val livingAreaValue: Double?,
    val lotAreaUnits: String?,
    val lotAreaValue: Double?,
    val mediumImageLink: String?,
    val price: Int?,
    val streetAddress: String?,
    val zestimate: Int?,
    val zpid: Int?,
) : Executable.Data
