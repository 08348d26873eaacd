/*
 * Feeds GetSchoolBoundaryApiAdapter hand-built OkHttp responses and checks the map from region id
 * to polygons in the ApiResponse it returns. Every response is a 200, so any failure comes from
 * the body alone. The response helper attaches a body only when one is given.
 */
package com.galvedex.android.webservices.map

import com.galvedex.android.webservices.map.GetMapTileDataApi.GetMapTileDataApiError
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * School attendance-zone boundaries for the map: each region's polygons are grouped under the
 * region id, a region listed twice keeps both lists of polygons, and only the outer shell of a
 * polygon is kept. Unreadable text and a missing body are client errors.
 */
class GetSchoolBoundaryApiAdapterTest {

    private val adapter = GetSchoolBoundaryApiAdapter()

    private fun response(body: String?): Response = Response.Builder()
        .request(Request.Builder().url("https://www.example.com/boundaries").build())
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .apply { if (body != null) body(body.toResponseBody()) }
        .build()

    @Test
    fun `polygons are grouped by region and keep only their shell`() {
        // Region 7 appears first and third, and its polygons keep that order: [1, 2, 3, 4], then
        // [10, 11]. Its holes [[9, 9]] are dropped, so polygonHolePoints comes back null.
        val json = """
            {"regions": [
              {"id": 7, "type": 23, "polygons": [{"shell": [1, 2, 3, 4], "holes": [[9, 9]]}]},
              {"id": 8, "type": 22, "polygons": [{"shell": [5, 6], "holes": []}]},
              {"id": 7, "type": 23, "polygons": [{"shell": [10, 11], "holes": []}]}
            ]}
        """.trimIndent()

        val result = adapter.adapt(response(json))

        assertNull(result.error)
        val regions = result.response!!
        assertEquals(setOf(7, 8), regions.keys)
        // The integer coordinates in the JSON come back as floats.
        assertEquals(
            listOf(listOf(1f, 2f, 3f, 4f), listOf(10f, 11f)),
            regions[7]!!.map { it.polygonShellPoints }
        )
        assertEquals(listOf(5f, 6f), regions[8]!!.single().polygonShellPoints)
        assertNull(regions[7]!!.first().polygonHolePoints)
    }

    @Test
    fun `text that is no JSON is a client error`() {
        // The status is 200 here, so this shows that the adapter fails on a body it cannot parse,
        // whatever the status code says.
        val result = adapter.adapt(response("<html>busy</html>"))

        assertNull(result.response)
        assertEquals(GetMapTileDataApiError.CLIENT_ERROR, result.error!!.error)
    }

    @Test
    fun `no response is a client error`() {
        val result = adapter.adapt(null)

        assertEquals(GetMapTileDataApiError.CLIENT_ERROR, result.error!!.error)
        // With no response at all, the message is the fixed text Unknown error.
        assertEquals("Unknown error", result.error!!.errorMsg)
    }
}
