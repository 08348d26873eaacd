/*
 * Feeds hand-written JSON through the generated query's response adapter and checks the parsed
 * community. parse splices the community text into a root object whose other two fields are null,
 * so each test varies only the community. The tests then read the community through its fragment,
 * once fully filled and once sparse or null.
 */
package com.galvedex.android.paidbuilderhdp.data.impl

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The paid builder's above-the-fold response as its adapter reads it: the community's names, status, photos
 * and plan count; absent root fields stay null.
 */
class PaidBuilderAboveTheFoldCommunityResponseTest {

    /**
     * The argument is raw JSON text inserted as is, so passing the string "null" yields a null
     * community rather than an empty one.
     */
    private fun parse(ncCommunity: String): PaidBuilderHdpAboveTheFoldQuery.Data {
        val json = """{"property": null, "ncCommunity": $ncCommunity, "richMedia": null}"""
        return PaidBuilderHdpAboveTheFoldQuery(zpid = "7", ssid = Optional.Absent).adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
    }

    @Test
    fun theCommunityIsReadWithItsPhotosAndPlanCount() {
        val data = parse(
            """
            {"__typename": "NcCommunity", "responsivePhotos": [{"mixedSources": {"jpeg": [{"url": "https://p/1.jpg", "width": 375}]}}],
             "marketingStatus": "GRAND_OPENING", "name": "Oak Ridge", "builderName": "Cedar Homes",
             "properties": {"lotToPlansAvailability": {"availablePlanCount": 0}}}
            """.trimIndent(),
        )
        assertNull(data.property)
        assertNull(data.richMedia)
        // The community fields are reached through the fragment, and every community object here
        // carries "__typename": "NcCommunity".
        val community = data.ncCommunity!!.ncCommunitiesInfoFragment
        assertEquals("Oak Ridge", community.name)
        assertEquals("Cedar Homes", community.builderName)
        assertEquals(CommunityMarketingStatus.GRAND_OPENING, community.marketingStatus)
        assertEquals("https://p/1.jpg", community.responsivePhotos!![0]!!.mixedSources!!.jpeg!![0]!!.url)
        // A plan count of 0 comes back as 0, not null, so zero stays distinct from an absent
        // count.
        assertEquals(0, community.properties!!.lotToPlansAvailability!!.availablePlanCount)
    }

    @Test
    fun absentCommunityFieldsAndAMissingCommunityStayNull() {
        // Only __typename and a status are given, so every other community field is absent from
        // the JSON.
        val sparse = parse("""{"__typename": "NcCommunity", "marketingStatus": "SOLD_OUT"}""").ncCommunity!!.ncCommunitiesInfoFragment
        assertNull(sparse.name)
        assertNull(sparse.properties)
        // SOLD_OUT is not one of the enum's known values, so it is read as UNKNOWN__ instead of
        // failing the parse.
        assertEquals(CommunityMarketingStatus.UNKNOWN__, sparse.marketingStatus)
        assertNull(parse("null").ncCommunity)
    }
}
