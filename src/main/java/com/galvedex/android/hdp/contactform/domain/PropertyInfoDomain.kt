/*
 * Holds the property facts a contact form needs, read by ContactFormDomain.toZgFormPropertyData to
 * fill the ZgForm property data.
 */
package com.galvedex.android.hdp.contactform.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentType
import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormHomeTypeEnum
import com.galvedex.android.touring.models.form.ZgFormPropertyTypeDimensionEnum

/**
 * Only zpid and marketingTreatments are non-null; every other field may be absent and is passed on
 * as null, except isZillowOwned and isPremierBuilder, which the converter turns into false.
 */
@StabilityInferred(parameters = 0)
data class PropertyInfoDomain(
    val zpid: Int,
    val mlsId: String?,

    val address: AddressInfo?,
    val zestimate: Int?,

    val homeStatus: ZgFormHomeStatusEnum?,
    val homeType: ZgFormHomeTypeEnum?,
    val hdpTypeDimension: String?,
    val propertyTypeDimension: ZgFormPropertyTypeDimensionEnum?,

    val bathrooms: Double?,
    val bedrooms: Double?,
    val livingAreaValue: Double?,
    val price: Int?,

    val timeZone: String?,

    val isZillowOwned: Boolean?,
    val isPremierBuilder: Boolean?,

    val hdpUrl: String?,
    val hiResImageLink: String?,
    val palsId: String?,
    val marketingTreatments: List<MarketingTreatmentType>
)
