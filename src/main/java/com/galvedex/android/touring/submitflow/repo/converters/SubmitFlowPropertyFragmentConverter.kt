/*
 * Turns a submit-flow property GraphQL fragment into the app's submit-flow property model. It
 * combines three parts: the property fields, tour eligibility taken from the fragment's tour data,
 * and an optional contact-form render payload. The payload arrives as an untyped map and is
 * rebuilt into a typed object through Moshi. The parsed payload is used twice: it is turned into
 * tour contact-form render data, and it is also stored on the property data as cfrd. The current
 * zuid and web host URI are read on every conversion.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.submitflow.repo.models.SubmitFlowPropertyData
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormHomeTypeEnum
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyTypeDimensionEnum
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.submitflow.repo.telemetry.SubmitFlowRepoTelemetry
import com.galvedex.android.touring.zggraph.fragment.PropertyFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converter for [SubmitFlowPropertyFragment] GQL Fragment node to [SubmitFlowPropertyData]
 */
class SubmitFlowPropertyFragmentConverter(
    private val tourCfrdApi: TourContactFormRenderDataApi,
    private val zuidProvider: ZuidProvider,
    private val webHost: WebHost,
    private val telemetry: SubmitFlowRepoTelemetry,
) : GtaCoreGqlDataConverter<SubmitFlowPropertyFragment, SubmitFlowPropertyData> {

    /**
     * One Moshi instance per converter, built with no added adapters, shared by the two adapters
     * created in getContactFormRenderInternalData.
     */
    private val moshi = Moshi.Builder().build()

    override fun convert(data: SubmitFlowPropertyFragment): SubmitFlowPropertyData {
        // Parsed once so the same object feeds both contactFormRenderData and the cfrd field. When
        // it is null, contactFormRenderData is null and tourCfrdApi is not called.
        val internalData = getContactFormRenderInternalData(data)
        return SubmitFlowPropertyData(
            contactFormRenderData = internalData?.let { with(tourCfrdApi) { it.getTourContactFormRenderData() } },
            propertyData = toPropertyData(
                property = data.propertyFragment,
                tourDataFragment = data.tourData,
                cfrd = internalData,
            ),
            zuid = zuidProvider.zuid,
            webHostUrl = webHost.uri,
        )
    }

    private fun getContactFormRenderInternalData(fragment: SubmitFlowPropertyFragment): ContactFormRenderInternalData? {
        // Works only when the payload's data is a Map; a missing payload or any other shape gives
        // null without logging. The map is written back to JSON with a Map<String, Any> adapter,
        // then read into ContactFormRenderInternalData. Any exception during either step is logged
        // and yields null, so a bad payload never stops the conversion. fromJson can also return
        // null.
        return (fragment.contactFormRenderData?.data as? Map<*, *>)?.let { data ->
            try {
                val mapAdapter = moshi.adapter<Map<*, *>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
                val adapter = moshi.adapter(ContactFormRenderInternalData::class.java)
                val json = mapAdapter.toJson(data)
                adapter.fromJson(json)
            } catch (e: Exception) {
                // A missing zpid is reported as 0.
                telemetry.logCfrdConversionError(e, fragment.propertyFragment.zpid ?: 0)
                null
            }
        }
    }

    private fun toPropertyData(
        property: PropertyFragment,
        tourDataFragment: SubmitFlowPropertyFragment.TourData?,
        cfrd: ContactFormRenderInternalData?,
    ): ZgFormPropertyData {
        // homeStatus and homeType go through string templates, so a null value reaches find as the
        // text "null". The two Boolean flags count as true only when the source is exactly true. A
        // missing zpid becomes 0.
        return ZgFormPropertyData(
            eligibilityData = tourDataFragment?.toEligibilityData(),
            state = property.state,
            city = property.city,
            homeStatus = ZgFormHomeStatusEnum.find("${property.homeStatus}"),
            homeType = ZgFormHomeTypeEnum.find("${property.homeType}"),
            hdpTypeDimension = property.hdpTypeDimension,
            providerListingId = property.providerListingID,
            sqft = property.livingAreaValue,
            hdpUrlPath = property.hdpUrl,
            fullFormattedAddress = property.getFullFormattedAddress(),
            streetAddress = property.streetAddress,
            zipcode = property.zipcode,
            price = property.price,
            mlsId = property.mlsid,
            ouid = property.ouid,
            palsId = property.palsId,
            timeZone = property.timeZone,
            zestimate = property.zestimate,
            propertyTypeDimension = ZgFormPropertyTypeDimensionEnum.find(property.propertyTypeDimension),
            bathrooms = property.bathrooms,
            bedrooms = property.bedrooms,
            highResImageUrl = property.hiResImageLink,
            isZillowOwned = property.isZillowOwned == true,
            isPremierBuilder = property.isPremierBuilder == true,
            enhancedBrokerImageUrl = property.enhancedBrokerImageUrl,
            listingAccountUserId = property.listingAccountUserId,
            listingSubTypeData = property.getListingSubTypeData(),
            ssid = property.ssid,
            brokerId = property.brokerId,
            zpid = property.zpid ?: 0,
            cfrd = cfrd,
        )
    }

    /**
     * Returns null when there are no tour options, no tour type, or the tour type string is not
     * matched by ZgFormPropertyTourType.find. Both the matched enum and the raw string are kept.
     * The availability list always starts empty.
     */
    private fun SubmitFlowPropertyFragment.TourData.toEligibilityData(): ZgFormEligibilityData? {
        val tourTypeStr = propertyTourOptions?.tourType
        val tourType = tourTypeStr?.let { ZgFormPropertyTourType.find(it) } ?: return null

        return ZgFormEligibilityData(
            isTourEligible = isPropertyTourEligible == true,
            propertyTourType = tourType,
            propertyTourTypeString = tourTypeStr,
            availabilityList = listOf(),
        )
    }

    /**
     * Joins street address, city, state and zip code into one line.
     *
     * @return full formatted address eg "street, city, state zipcode"
     */
    private fun PropertyFragment.getFullFormattedAddress(): String {
        // Each present part is added and then joined with single spaces, and commas are attached
        // only to street and city. For example, "1 Main St", "Springfield", "IL" and "62701"
        // become "1 Main St, Springfield, IL 62701". With city missing the result is "1 Main St,
        // IL 62701", and with every part null it is an empty string.
        return buildList<String> {
            streetAddress?.let { add("${it},") }
            city?.let { add("${it},") }
            state?.let { add("$it") }
            zipcode?.let { add("$it") }
        }.joinToString(" ")
    }

    private fun PropertyFragment.getListingSubTypeData(): ZgFormListingSubTypeData? {
        // With no sub-type block the result is null; otherwise each flag is true only when its
        // source is exactly true.
        val listingSubType = listing_sub_type ?: return null
        return ZgFormListingSubTypeData(
            isFsba = listingSubType.is_FSBA == true,
            isFsbo = listingSubType.is_FSBO == true,
            isPending = listingSubType.is_pending == true,
            isNewHome = listingSubType.is_newHome == true,
            isForeclosure = listingSubType.is_foreclosure == true,
            isComingSoon = listingSubType.is_comingSoon == true,
            isBankOwned = listingSubType.is_bankOwned == true,
            isForAuction = listingSubType.is_forAuction == true,
        )
    }
}
