/*
 * Checks that BlueprintFloorPlanRepository fetches a floor plan document over OkHttp, parses it
 * with Moshi and emits the result as a Result. An interceptor answers every call locally with a
 * fixed status code and JSON body, so each test controls exactly what the repository receives.
 */
package com.galvedex.android.imx.floorplan.model

import com.galvedex.android.floorplan.getBlueprintFloorPlanUrl
import com.galvedex.android.imx.FloorId
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BlueprintFloorPlanRepositoryTest {

    /**
     * The interceptor builds the response itself and never calls proceed, so the request never
     * leaves the client.
     */
    private fun repository(code: Int, body: String) = BlueprintFloorPlanRepository(
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(code)
                    .message("served")
                    .body(body.toResponseBody("application/json".toMediaType()))
                    .build()
            }
            .build(),
        Moshi.Builder().build(),
    )

    /**
     * A 4 by 3 rectangle given as [x, y] pairs, reused for the footprint, the room and the
     * fixture's clipped shape.
     */
    private val square = "[[0,0],[4,0],[4,3],[0,3]]"

    private val document = """
        {"floors": [{
          "id": "f1",
          "bounds": {"xMin": 0, "yMin": 1, "xMax": 10, "yMax": 8},
          "footprint": {"polygon": $square},
          "notes": [],
          "rooms": [{
            "id": "r1", "shape": {"polygon": $square}, "type": "Finished", "stairDirection": null,
            "children": [{
              "id": "c1", "fixtureType": "Cabinet", "isFlipped": false,
              "shape": {"rectangle": {"center": [1, 1], "size": [2, 1], "rotation": 0}},
              "clippedShape": {"polygon": $square}
            }]
          }],
          "walls": []
        }]}
    """.trimIndent()

    @Test
    fun `a served document is read into floors`() = runBlocking {
        // getData returns a flow. single() requires exactly one emission, and getOrThrow turns a
        // failed result into a test error.
        val floors = repository(200, document).getData(getBlueprintFloorPlanUrl("https://example.test/plan.json"))
            .single().getOrThrow()

        val floor = floors.single()
        assertEquals(FloorId("f1"), floor.id)
        // The room child whose fixtureType is "Cabinet" is read as a Fixture.Cabinet.
        assertTrue(floor.rooms.single().fixtures.single() is Fixture.Cabinet)
    }

    @Test
    fun `an HTTP failure is emitted as a failed result`() = runBlocking {
        val result = repository(404, "").getData(getBlueprintFloorPlanUrl("https://example.test/missing.json")).single()

        // A 404 with an empty body is emitted as a failed Result rather than thrown, and the
        // failure's message includes the status code.
        assertTrue(result.exceptionOrNull()!!.message!!.contains("404"))
    }
}
