/*
 * Reads one home-comparison response through the Moshi adapter for HomeComparisonResultJson, with
 * home1 filled in and home2 explicitly null. The checks reach into nested lists and objects:
 * assigned schools, walk and transit scores, commute modes and reso facts.
 */
package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Parses a home-comparison response the way its generated adapters read it.
 */
class HomeComparisonParsingTest {

    private val adapter = Moshi.Builder().build().adapter(HomeComparisonResultJson::class.java)

    @Test
    fun readsComparedHomesWithFactsSchoolsScoresAndCommute() {
        val data = adapter.fromJson(
            """
            {"data": {
              "home1": {"zpid": 11, "price": 500000, "homeStatus": "FOR_SALE", "zestimate": 510000,
                "assignedSchools": [{"rating": 8, "level": "Elementary", "name": "Lincoln"}],
                "walkScore": {"walkscore": 90}, "transitScore": {"transit_score": 70},
                "commute": [{"commuteDetails": {"modes": [{"name": "drive",
                  "duration": {"value": 900, "text": "15 min"}}]}}],
                "resoFacts": {"bedrooms": 3, "heating": ["Forced air"], "rooms": [{"roomType": "Kitchen", "level": "Main"}]}},
              "home2": null
            }}
            """.trimIndent(),
        )!!.data!!

        // zpid 11 and the single school, mode and room entries are the exact values from the JSON
        // above.
        val home = data.home1!!
        assertEquals(11, home.zpid)
        assertEquals("Lincoln", home.assignedSchools!!.single().name)
        assertEquals(90, home.walkScore!!.walkscore)
        // The JSON key transit_score is read into the transitScore property.
        assertEquals(70, home.transitScore!!.transitScore)
        assertEquals(900, home.commute!!.single().commuteDetails!!.modes!!.single().duration!!.value)
        // heating is a list of strings, so a single value still comes back as a one-element list.
        assertEquals(listOf("Forced air"), home.resoFacts!!.heating)
        assertEquals("Main", home.resoFacts!!.rooms!!.single().level)
        // An explicit null for home2 gives a null property rather than a parse error.
        assertNull(data.home2)
    }
}
