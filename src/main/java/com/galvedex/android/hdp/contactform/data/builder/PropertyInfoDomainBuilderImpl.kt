/*
 * Maps the graph query's property info fragment to the contact form's property domain model. Most
 * fields are copied as they are, and the address goes to an injected builder. Home status, home
 * type and property type dimension are looked up in form enums by string. Marketing treatments are
 * matched to MarketingTreatmentType entries, ignoring case and underscores, so fooBar matches
 * FOO_BAR. The result follows the enum's declaration order and lists each type at most once; it is
 * empty when the query gives none.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.contactform.domain.PropertyInfoDomain
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentType
import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormHomeTypeEnum
import com.galvedex.android.touring.models.form.ZgFormPropertyTypeDimensionEnum
import com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyInfoDomainBuilderImpl @Inject constructor(
    private val addressInfoBuilder: AddressInfoBuilder
) : PropertyInfoDomainBuilder {
    /**
     * The zpid comes from the caller, not from the fragment.
     */
    override fun convertToDomain(zpid: Int, data: PropertyInfoFragment): PropertyInfoDomain {
        val mlsId = data.mlsid
        val addressInfo = addressInfoBuilder.convertToDomain(
            data.addressFragment
        )
        val zEstimate = data.zestimate
        // rawValue is read only when a status or type is present; otherwise find receives null.
        val zgFormHomeStatusEnum = ZgFormHomeStatusEnum.find(data.homeStatus?.rawValue)
        val zgFormHomeTypeEnum = ZgFormHomeTypeEnum.find(data.homeType?.rawValue)
        // hdpTypeDimension is kept as the raw value, while propertyTypeDimension is turned into an
        // enum.
        val hdpTypeDimension = data.hdpTypeDimension
        val zgFormPropertyTypeDimensionEnum =
            ZgFormPropertyTypeDimensionEnum.find(data.propertyTypeDimension)
        val bathrooms = data.bathrooms
        val bedrooms = data.bedrooms
        val area = data.livingAreaValue
        val price = data.price
        val isZillowOwned = data.isZillowOwned
        val isPremierBuilder = data.isPremierBuilder
        val hdpUrl = data.hdpUrl
        val heroImageUrl = data.hiResImageLink
        val timeZone = data.timeZone
        val palsId = data.palsId
        // The query gives the treatments as names (e.g. zillowPreview); those with no
        // MarketingTreatmentType are dropped.
        val marketingTreatments = MarketingTreatmentType.entries.filter { type ->
            data.marketingTreatments.orEmpty().any { it.replace("_", "").equals(type.name.replace("_", ""), ignoreCase = true) }
        }

        // Named arguments make the order free.
        return PropertyInfoDomain(
            zpid = zpid,
            mlsId = mlsId,
            address = addressInfo,
            zestimate = zEstimate,
            homeStatus = zgFormHomeStatusEnum,
            homeType = zgFormHomeTypeEnum,
            hdpTypeDimension = hdpTypeDimension,
            propertyTypeDimension = zgFormPropertyTypeDimensionEnum,
            bathrooms = bathrooms,
            bedrooms = bedrooms,
            livingAreaValue = area,
            price = price,
            timeZone = timeZone,
            isZillowOwned = isZillowOwned,
            isPremierBuilder = isPremierBuilder,
            hdpUrl = hdpUrl,
            hiResImageLink = heroImageUrl,
            palsId = palsId,
            marketingTreatments = marketingTreatments
        )
    }
}
