/*
 * Maps a ShowcaseContactFormDataQuery.Property into the ZgFormPropertyData used in a lead
 * submission. Most fields are copied across unchanged. Enum-typed fields go through each enum's
 * find, nullable flags default to false, the address line comes from PropertyAddressUseCase, and
 * the raw contact-form render data is parsed through CfrdInternalDataUseCase.
 */
package com.galvedex.android.showcase.module.contactform.impl.submission

import javax.inject.Inject
import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery
import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormHomeTypeEnum
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.form.ZgFormPropertyTypeDimensionEnum

class PropertyDataUseCase @Inject constructor(
    private val cfrdInternalDataUseCase: CfrdInternalDataUseCase,
    private val propertyAddressUseCase: PropertyAddressUseCase

) {

    /**
     * The zpid argument is used only when the query result has no zpid of its own; for example,
     * data.zpid null and zpid 42 give 42.
     */
    fun getPropertyData(zpid: Int, data: ShowcaseContactFormDataQuery.Property): ZgFormPropertyData {

        // An absent listing_sub_type leaves every sub-type flag false, and the nullable owned and
        // premier-builder flags also fall back to false, so the payload never carries null for
        // these booleans. Home status and home type pass their raw string values to find, which
        // receives null when the field is missing.
        return ZgFormPropertyData(
            null,
            state = data.state,
            city = data.city,
            hdpTypeDimension = data.hdpTypeDimension,
            providerListingId = data.providerListingID,
            sqft = data.livingAreaValue,
            hdpUrlPath = data.hdpUrl,
            fullFormattedAddress = propertyAddressUseCase.getFormattedAddress(data),
            streetAddress = data.streetAddress,
            zipcode = data.zipcode,
            price = data.price,
            mlsId = data.mlsid,
            ouid = data.ouid,
            palsId = data.palsId,
            timeZone = data.timeZone,
            zestimate = data.zestimate,
            propertyTypeDimension = ZgFormPropertyTypeDimensionEnum.find(data.propertyTypeDimension),
            bathrooms = data.bathrooms,
            bedrooms = data.bedrooms,
            highResImageUrl = data.hiResImageLink,
            isZillowOwned = data.isZillowOwned ?: false,
            isPremierBuilder = data.isPremierBuilder ?: false,
            enhancedBrokerImageUrl = data.enhancedBrokerImageUrl,
            listingAccountUserId = data.listingAccountUserId,
            listingSubTypeData = ZgFormListingSubTypeData(
                isFsba = data.listing_sub_type?.is_FSBA ?: false,
                isFsbo = data.listing_sub_type?.is_FSBO ?: false,
                isPending = data.listing_sub_type?.is_pending ?: false,
                isNewHome = data.listing_sub_type?.is_newHome ?: false,
                isForeclosure = data.listing_sub_type?.is_foreclosure ?: false,
                isComingSoon = data.listing_sub_type?.is_comingSoon ?: false,
                isBankOwned = data.listing_sub_type?.is_bankOwned ?: false,
                isForAuction = data.listing_sub_type?.is_forAuction ?: false,
            ),
            ssid = data.ssid,
            brokerId = data.brokerId,
            zpid = data.zpid ?: zpid,
            cfrd = data.contactFormRenderData.let {
                // Parsed separately from FormSubmissionDataUseCase, which parses the same render
                // data again, so the two results come from separate calls; a missing block leaves
                // cfrd null.
                if (it != null)
                    cfrdInternalDataUseCase.parseContactFormRenderData(it)
                else
                    null
            },
            homeStatus = ZgFormHomeStatusEnum.find(data.homeStatus?.rawValue),
            homeType = ZgFormHomeTypeEnum.find(data.homeType?.rawValue)
        )
    }
}
