/*
 * Checks that the contact form domain builds its form property data from the listing's fragment.
 * The fragment goes through the property-info builder and is combined with the listing sub-type,
 * the user info and the render data, and toZgFormPropertyData flattens all of them into the form's
 * field names. The test traces the status, address parts, formatted address, size, URLs, sub-type
 * flags and ids through to the result.
 */
package com.galvedex.android.hdp.contactform.domain

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalDataJsonAdapter
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.contactform.data.builder.PropertyInfoDomainBuilderImpl
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The contact form's property data, built from the listing's property-info fragment as the page builds it. */
class ContactFormDomainTest {

    @Test
    fun propertyDataCarriesTheFragmentUnderTheFormNames() {
        // The address arrives nested in its own fragment, which is why the property-info builder
        // is given an address-info builder.
        val fragment = PropertyInfoFragment(
            __typename = "Property", mlsid = "M1", zestimate = 510000, homeStatus = HomeStatus.FOR_SALE,
            homeType = HomeType.SINGLE_FAMILY, hdpTypeDimension = "ForSale", propertyTypeDimension = null,
            bathrooms = 2.5, bedrooms = 3.0, livingAreaValue = 1800.0, price = 500000, isZillowOwned = null,
            isPremierBuilder = true, hdpUrl = "/homedetails/42/", hiResImageLink = "https://example.com/42.jpg",
            timeZone = "America/Chicago", palsId = "P1", marketingTreatments = null,
            addressFragment = AddressFragment(AddressFragment.Address("1 Main St", "Springfield", "IL", "62701")),
        )
        // Parses a JSON object holding only an impression id, giving the render data whose
        // identity the last assertion checks.
        val renderData = ContactFormRenderInternalDataJsonAdapter(Moshi.Builder().build()).fromJson("""{"impressionId":"imp-1"}""")
        // The 42 given to the property-info builder comes back as zpid, and ssid and ouid come
        // from the user info.
        val domain = ContactFormDomain(
            variant = ContactFormVariant.NO_BOX,
            propertyInfoDomain = PropertyInfoDomainBuilderImpl(AddressInfoBuilder()).convertToDomain(42, fragment),
            listingSubType = HomeInfo.ListingSubType(isFSBO = true, isNewConstruction = true),
            userInfoDomain = UserInfoDomain(ssid = 7, ouid = "O1"),
            viewerInfoDomain = null,
            contactFormRenderData = renderData,
            leadSubmitFormData = null,
        )

        val data = domain.toZgFormPropertyData()

        assertEquals(ZgFormHomeStatusEnum.FOR_SALE, data.homeStatus)
        assertEquals(listOf("IL", "Springfield", "1 Main St", "62701"), listOf(data.state, data.city, data.streetAddress, data.zipcode))
        // The full address reads street, city, state and zip, with commas after the street and the
        // city.
        assertEquals("1 Main St, Springfield, IL 62701", data.fullFormattedAddress)
        // Size comes from the fragment's living area.
        assertEquals(1800.0, data.sqft!!, 0.0)
        assertEquals("/homedetails/42/", data.hdpUrlPath)
        assertEquals("https://example.com/42.jpg", data.highResImageUrl)
        // Only the two flags set in the sub-type are true: isFSBO becomes isFsbo and
        // isNewConstruction becomes isNewHome, and every other flag is false.
        assertEquals(
            ZgFormListingSubTypeData(
                isFsba = false, isFsbo = true, isPending = false, isNewHome = true, isForeclosure = false,
                isComingSoon = false, isBankOwned = false, isForAuction = false,
            ),
            data.listingSubTypeData,
        )
        assertEquals(listOf(42, 7, "O1"), listOf(data.zpid, data.ssid, data.ouid))
        // The same render data instance is passed through, not a copy.
        assertSame(renderData, data.cfrd)
    }
}
