/*
 * Display data for a building's data chip: name, phone and address text, a link, badge flags, a
 * timezone string and an optional instant-tour part. Every field defaults to null or false, so
 * absent source data leaves the chip empty.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.datachip

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.BuildingInstantTourDomain

data class BuildingDataChipDomain(
    val buildingName: String? = null,
    val buildingPhoneNumber: String? = null,
    val streetAddress: String? = null,
    val fullAddress: String? = null,
    val ppcLink: String? = null,
    val isTrusted: Boolean = false,
    val isSpecialOffer: Boolean = false,
    val isIncomeRestricted: Boolean = false,
    val isSeniorHousing: Boolean = false,
    val isStudentHousing: Boolean = false,
    val instantTourDomain: BuildingInstantTourDomain? = null,
    val bestGuessTimezone: String? = null,
    val isOffline: Boolean = false
) : DomainPart
