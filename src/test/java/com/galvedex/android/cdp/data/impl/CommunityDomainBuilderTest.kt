/*
 * Parses hand-written JSON through the generated CdpQuery adapter, so the builder gets the same
 * typed response a network call would give. The community part is read from domainPartResults
 * under its default identifier and must be a Success. Each JSON holds only the fields its test
 * needs. The chip helper supplies a price, a baths fact and a beds fact with a bd suffix.
 */
package com.galvedex.android.cdp.data.impl

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.webservices.queries.zggraph.CdpQuery
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The community page's response as the community query's adapters read it and the domain builder
 * turns it into the page's community part.
 */
class CommunityDomainBuilderTest {

    /**
     * Wraps the given JSON under ncCommunity and reads it with no custom scalar adapters; the !!
     * throws a NullPointerException if ncCommunity reads as null.
     */
    private fun build(ncCommunity: String): PropertyDomain {
        val json = """{"ncCommunity": $ncCommunity}"""
        val data = CdpQuery("42").adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        return CommunityDomainBuilder().convertToDomain(data.ncCommunity!!)
    }

    /**
     * Fails with an exception if the part is missing or is not a Success.
     */
    private fun PropertyDomain.community(): CommunityDomain =
        (domainPartResults[CommunityDomain::class.defaultIdentifier()] as DomainPartResult.Success).domainPart as CommunityDomain

    /**
     * Baths comes before beds, so a beds value of 3 shows the lookup goes by elementType, not
     * position.
     */
    private fun chip(price: String, beds: String) =
        """{"mainPrice": {"__typename": "ChipElementType", "value": {"fullValue": "$price"}},
            "quickFacts": [{"__typename": "ChipElementType", "elementType": "baths", "value": {"fullValue": "2"}},
                           {"__typename": "ChipElementType", "elementType": "beds", "value": {"fullValue": "$beds"}, "suffixLabel": {"fullValue": "bd"}}]}"""

    @Test
    fun homesAndPlansWithoutAZpidAreLeftOutAndTheOthersReadTheirChip() {
        // Of the specs, only the Lot 7 entry with a zpid survives, and the entry without one and
        // the null entry are dropped; of the plans, The Birch has no zpid and is dropped.
        val domain = build(
            """
            {"providerListingId": 42, "name": "Oak Ridge", "builderName": "Cedar Homes", "description": "Near the lake",
             "images": [{"url": "https://p/1.jpg"}, null],
             "properties": {
               "specs": [
                 {"__typename": "NcListing", "property": {"__typename": "Property", "zpid": 7, "marketingName": "Lot 7",
                   "moveInReady": true, "yearBuilt": 2024, "address": {"streetAddress": "7 Oak St", "city": "Austin", "state": "TX"},
                   "formattedChip": ${chip("$450,000", "3")}}},
                 {"__typename": "NcListing", "property": {"__typename": "Property", "marketingName": "No zpid"}},
                 null],
               "plans": [
                 {"__typename": "NcListing", "property": {"__typename": "Property", "zpid": 9, "marketingName": "The Aspen",
                   "formattedChip": ${chip("$399,000", "4")}}},
                 {"__typename": "NcListing", "property": {"__typename": "Property", "marketingName": "The Birch"}}]}}
            """.trimIndent(),
        )
        assertEquals(HdpVariant.CommunityDetailsPage, domain.hdpVariant)
        // The null image entry is dropped, leaving one URL.
        assertEquals(listOf("https://p/1.jpg"), domain.photoUrls)
        val community = domain.community()
        assertEquals(42, community.plid)
        assertEquals("Oak Ridge", community.title)

        val home = community.availableHomes.single()
        assertEquals("Lot 7", home.name)
        assertEquals(true, home.moveInReady)
        assertEquals(7, home.homeDomain.zpid)
        assertEquals("$450,000", home.homeDomain.priceData?.value?.fullValue)
        assertEquals("3", home.homeDomain.beds?.value?.fullValue)
        assertEquals("bd", home.homeDomain.beds?.suffixLabel?.fullValue)
        // streetAddress from the JSON becomes streetAddress1.
        assertEquals("7 Oak St", home.homeDomain.address?.streetAddress1)
        // The chip has no living area fact, so livingArea stays null.
        assertNull(home.homeDomain.livingArea)

        val plan = community.buildablePlans.single()
        assertEquals("The Aspen", plan.name)
        assertEquals("4", plan.homeDomain.beds?.value?.fullValue)
        // The plan JSON has no address, so the plan's address is null.
        assertNull(plan.homeDomain.address)
    }

    @Test
    fun missingListsAreEmptyAndTheContactIsKept() {
        // No id, name, images or properties here, so the lists of homes and plans come out empty
        // rather than failing.
        val community = build(
            """{"contactData": {"displayName": "Sales team", "phoneNumber": "555-0100"}, "officeHours": "9-5",
                "structuredOfficeHours": [{"day": "MONDAY", "startHour": 9}], "amenities": ["Pool", null]}""",
        ).community()
        assertEquals("Sales team", community.contactInfo?.contactName)
        assertEquals("555-0100", community.contactInfo?.contactPhone)
        // The null amenity is dropped.
        assertEquals(listOf("Pool"), community.amenities)
        // Only the plain officeHours string appears, as a one-item list, even though structured
        // hours are also present.
        assertEquals(listOf("9-5"), community.officeHours)
        assertEquals(emptyList<Any>(), community.availableHomes)
        assertEquals(emptyList<Any>(), community.buildablePlans)
        assertNull(community.address)
    }
}
