/*
 * Converts a GraphQL contact-form property fragment into the touring form's property model.
 * convert reads the fragment once and fills the model in a single constructor call. Along the way
 * it looks up enums from raw strings, turns nullable listing flags into plain booleans, and builds
 * tour eligibility and availability through two helper converters that each instance keeps. It
 * also parses the render-data JSON with Moshi. The zpid passed at construction is used only when
 * the fragment carries none.
 */
package com.callano.android.touring.form.models.converters

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormHomeTypeEnum
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.form.ZgFormPropertyTypeDimensionEnum
import com.galvedex.android.touring.zggraph.fragment.ContactForm_property
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

import java.io.IOException

class ZgTourContactFormPropertyDataConverter(
    private val zpid: Int
) : GtaCoreGqlDataConverter<ContactForm_property, ZgFormPropertyData>, ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {
    private val tourAvailabilityDataConverter = TourAvailabilityDataConverter()
    private val tourEligibilityDataConverter = TourEligibilityDataConverter()

    override fun convert(data: ContactForm_property): ZgFormPropertyData {
        // Each find receives the raw value, or null when the field is absent; what comes back for
        // null or unknown values depends on the enum's find.
        val propertyTypeDimension = ZgFormPropertyTypeDimensionEnum.find(data.propertyTypeDimension)
        val homeStatus = ZgFormHomeStatusEnum.find(data.homeStatus?.rawValue)
        val homeType = ZgFormHomeTypeEnum.find(data.homeType?.rawValue)
        // A missing listing_sub_type object or a null flag becomes false, so every flag in the
        // result is a plain true or false.
        val listingSubType = ZgFormListingSubTypeData(
            data.listing_sub_type?.is_FSBA == true,
            data.listing_sub_type?.is_FSBO == true,
            data.listing_sub_type?.is_pending == true,
            data.listing_sub_type?.is_newHome == true,
            data.listing_sub_type?.is_foreclosure == true,
            data.listing_sub_type?.is_comingSoon == true,
            data.listing_sub_type?.is_bankOwned == true,
            data.listing_sub_type?.is_forAuction == true
        )

        // All three arguments can be null when tourEligibility or its nested options are missing;
        // they are passed to the eligibility converter as they are.
        val tourEligibility = tourEligibilityDataConverter.convert(
            data.tourEligibility?.isPropertyTourEligible,
            data.tourEligibility?.propertyTourOptions?.tourType,
            data.tourEligibility?.propertyTourOptions?.tourAvailability?.mapNotNull {
                // A null availability entry still reaches the converter, with all three fields
                // null; whatever the converter returns as null is dropped by mapNotNull.
                tourAvailabilityDataConverter.convert(it?.date, it?.times, it?.status)
            }?.toList()
        )
        // Stays null when the fragment has no render data or when parsing it fails.
        val contactFormRenderData = data.contactFormRenderData?.let { parseContactFormRenderData(it) }

        return ZgFormPropertyData(
            eligibilityData = tourEligibility,
            state = data.state,
            city = data.city,
            homeStatus = homeStatus,
            homeType = homeType,
            hdpTypeDimension = data.hdpTypeDimension,
            providerListingId = data.providerListingID,
            sqft = data.livingAreaValue,
            hdpUrlPath = data.hdpUrl,
            fullFormattedAddress = getFullFormattedAddress(data),
            streetAddress = data.streetAddress,
            zipcode = data.zipcode,
            price = data.price,
            mlsId = data.mlsid,
            ouid = data.ouid,
            palsId = data.palsId,
            timeZone = data.timeZone,
            zestimate = data.zestimate,
            propertyTypeDimension = propertyTypeDimension,
            bathrooms = data.bathrooms,
            bedrooms = data.bedrooms,
            highResImageUrl = data.hiResImageLink,
            isZillowOwned = data.isZillowOwned == true,
            isPremierBuilder = data.isPremierBuilder == true,
            enhancedBrokerImageUrl = data.enhancedBrokerImageUrl,
            listingAccountUserId = data.listingAccountUserId,
            listingSubTypeData = listingSubType,
            ssid = data.ssid,
            brokerId = data.brokerId,
            zpid = data.zpid ?: zpid,
            cfrd = contactFormRenderData,
        )
    }

    /**
     * A comma follows street and city only when each is present. For example, "1 Main St",
     * "Springfield", "IL", "62701" gives "1 Main St, Springfield, IL 62701". With a null street
     * the result is " Springfield, IL 62701", with a leading space.
     */
    private fun getFullFormattedAddress(data: ContactForm_property): String {
        val addressCommaStreet = if (data.streetAddress == null) "" else ","
        val addressCommaCity = if (data.city == null) "" else ","

        return (data.streetAddress ?: "") + addressCommaStreet + " " + (data.city ?: "") + addressCommaCity + " " + data.state + " " + data.zipcode
    }

    private fun parseContactFormRenderData(contactFormRenderData: ContactForm_property.ContactFormRenderData): ContactFormRenderInternalData? {
        // A new Moshi instance and adapter are built on every call.
        val adapter = Moshi.Builder().build().adapter(ContactFormRenderInternalData::class.java)
        return try {
            // fromJsonValue maps the already decoded value tree held in data, not a JSON string.
            adapter.fromJsonValue(contactFormRenderData.data)
        } catch (e: IOException) {
            // An IOException or JsonDataException gives null so the property data still builds
            // without render data. Other exceptions propagate.
            null
        } catch (e: JsonDataException) {
            null
        }
    }
}
