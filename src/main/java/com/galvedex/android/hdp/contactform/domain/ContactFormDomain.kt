/*
 * Gathers the property, listing subtype, user, viewer, render and lead-submit data behind a
 * contact form and turns it into the ZgForm models. toZgFormContactFormData builds the viewer part
 * itself and hands the property part to toZgFormPropertyData, passing the tour eligibility data
 * straight through. listingSubType, userInfoDomain and leadSubmitFormData are private, so outside
 * code reaches them only through these two converters. Neither converter changes state, so each
 * call builds new form objects from the same fields.
 */
package com.galvedex.android.hdp.contactform.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

@StabilityInferred(parameters = 0)
data class ContactFormDomain(
    val variant: ContactFormVariant,
    val propertyInfoDomain: PropertyInfoDomain,
    private val listingSubType: HomeInfo.ListingSubType,
    private val userInfoDomain: UserInfoDomain,
    val viewerInfoDomain: ViewerInfoDomain?,
    val contactFormRenderData: ContactFormRenderInternalData?,
    private val leadSubmitFormData: LeadSubmitFormData?
) : DomainPart {

    /**
     * Returns the DomainPart default unchanged, so this type adds no identifier of its own.
     */
    override val identifier: String
        get() = super.identifier

    /**
     * A missing viewer, or a missing name or email, becomes an empty string through orEmpty, so
     * the viewer data never holds null; leadSubmitFormData may still be null.
     */
    fun toZgFormContactFormData(tourEligibilityData: ZgFormEligibilityData?) = ZgFormContactFormData(
        viewerData = ZgFormContactFormViewerData(
            name = viewerInfoDomain?.name.orEmpty(),
            email = viewerInfoDomain?.email.orEmpty()
        ),
        propertyData = toZgFormPropertyData(tourEligibilityData),
        leadSubmitFormData = leadSubmitFormData
    )

    /**
     * The null default lets callers build property data with no eligibility data, while
     * toZgFormContactFormData always passes its own argument.
     */
    fun toZgFormPropertyData(tourEligibilityData: ZgFormEligibilityData? = null) = ZgFormPropertyData(
        eligibilityData = tourEligibilityData,
        state = propertyInfoDomain.address?.state,
        city = propertyInfoDomain.address?.city,
        homeStatus = propertyInfoDomain.homeStatus,
        homeType = propertyInfoDomain.homeType,
        hdpTypeDimension = propertyInfoDomain.hdpTypeDimension,
        providerListingId = userInfoDomain.providerListingId,
        sqft = propertyInfoDomain.livingAreaValue,
        hdpUrlPath = propertyInfoDomain.hdpUrl,
        fullFormattedAddress = "${propertyInfoDomain.address?.streetAddress1}, ${propertyInfoDomain.address?.city}, ${propertyInfoDomain.address?.state} ${propertyInfoDomain.address?.zipCode}",
        streetAddress = propertyInfoDomain.address?.streetAddress1,
        zipcode = propertyInfoDomain.address?.zipCode,
        price = propertyInfoDomain.price,
        mlsId = propertyInfoDomain.mlsId,
        ouid = userInfoDomain.ouid,
        palsId = propertyInfoDomain.palsId,
        timeZone = propertyInfoDomain.timeZone,
        zestimate = propertyInfoDomain.zestimate,
        propertyTypeDimension = propertyInfoDomain.propertyTypeDimension,
        bathrooms = propertyInfoDomain.bathrooms,
        bedrooms = propertyInfoDomain.bedrooms,
        highResImageUrl = propertyInfoDomain.hiResImageLink,
        isZillowOwned = propertyInfoDomain.isZillowOwned == true,
        isPremierBuilder = propertyInfoDomain.isPremierBuilder == true,
        enhancedBrokerImageUrl = null,
        listingAccountUserId = userInfoDomain.listingAccountUserId,
        listingSubTypeData = ZgFormListingSubTypeData(
            isFsba = listingSubType.isFSBA,
            isFsbo = listingSubType.isFSBO,
            isPending = listingSubType.isPending,
            isNewHome = listingSubType.isNewConstruction,
            isForeclosure = listingSubType.isForeclosure,
            isComingSoon = listingSubType.isComingSoon,
            isBankOwned = listingSubType.isBankOwned,
            isForAuction = listingSubType.isForAuction
        ),
        ssid = userInfoDomain.ssid,
        brokerId = userInfoDomain.brokerId,
        zpid = propertyInfoDomain.zpid,
        cfrd = contactFormRenderData,
    )

}
